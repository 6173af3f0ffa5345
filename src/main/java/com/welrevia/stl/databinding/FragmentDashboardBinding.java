/*
 * Provides typed access to the fragment_dashboard layout: a FrameLayout root holding an
 * empty-state FrameLayout and a RecyclerView. Inflation and binding are split so the same bind
 * step serves both freshly inflated views and views inflated elsewhere. Construction only happens
 * once both children are confirmed present.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout layoutEmpty;
  @NonNull public final RecyclerView list;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutEmpty, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done explicitly
    // afterwards, so bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) break missingId;
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) break missingId;
      return new FragmentDashboardBinding((FrameLayout) rootView, layoutEmpty, list);
    }
    // Reached only by breaking out of the labeled block; the successful path returns from inside
    // it, so this code never runs when all views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
