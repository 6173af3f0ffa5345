/*
 * Binds the layout_transaction_header layout, whose LinearLayout root must contain one TextView
 * with id available_credits. inflate creates the tree, and bind looks up that view and returns an
 * immutable binding or throws.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView availableCredits;

  private LayoutTransactionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView availableCredits) {
    this.rootView = rootView;
    this.availableCredits = availableCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind
    // requires. parent, when given, supplies layout params and receives the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.available_credits;
      TextView availableCredits = ViewBindings.findChildViewById(rootView, id);
      // A missing available_credits view breaks out with id still set to it. The resulting
      // NullPointerException message carries that id's resource name.
      if (availableCredits == null) break missingId;
      return new LayoutTransactionHeaderBinding((LinearLayout) rootView, availableCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
