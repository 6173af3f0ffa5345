/*
 * Binds the layout_winning_number layout: a FrameLayout root holding one TextView with id number.
 * bind finds and stores that TextView, or reports it as missing with a NullPointerException.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutWinningNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView number;

  /**
   * Private and reached only from bind after the lookup succeeded, so number is never null.
   */
  private LayoutWinningNumberBinding(@NonNull FrameLayout rootView, @NonNull TextView number) {
    this.rootView = rootView;
    this.number = number;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinningNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinningNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned unattached unless attachToParent is true, in which case parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_winning_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinningNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) break missingId;
      // A root that is not a FrameLayout passes the child lookup and then fails this cast with
      // ClassCastException.
      return new LayoutWinningNumberBinding((FrameLayout) rootView, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
