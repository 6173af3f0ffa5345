/*
 * Binds the views of the layout_draw_type layout to typed fields. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind looks up three required child views by
 * id and fails fast with a NullPointerException naming the first one it cannot find. The resulting
 * object is immutable and exposes the LinearLayout root through getRoot.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class LayoutDrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView availableTime;
  @NonNull public final ImageView drawLogo;
  @NonNull public final TextView title;

  /**
   * Only bind calls this constructor, so every field is non-null once a binding exists.
   */
  private LayoutDrawTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView availableTime, @NonNull ImageView drawLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.availableTime = availableTime;
    this.drawLogo = drawLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the view is not added to it.
    // When attachToParent is true the view is added explicitly below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_draw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.available_time;
      TextView availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) break missingId;
      id = R.id.draw_logo;
      ImageView drawLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawLogo == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutDrawTypeBinding((LinearLayout) rootView, availableTime, drawLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
