/*
 * Holds the views of the fragment_results layout: a FrameLayout root, an empty-state FrameLayout,
 * a SwipeRefreshLayout and a RecyclerView exposed as resultsList. Inflation goes through bind, so
 * every returned binding has all three children. The field name resultsList follows the
 * results_list ID, unlike the list field used by sibling bindings, so code shared across screens
 * cannot assume one name.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout layoutEmpty;
  @NonNull public final SwipeRefreshLayout refresh;
  @NonNull public final RecyclerView resultsList;

  private FragmentResultsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutEmpty, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) break missingId;
      // refresh is checked before results_list, so if both are missing the exception names
      // refresh.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) break missingId;
      // Only this return leaves the block normally; every failed check skips it and falls through
      // to the error path below.
      return new FragmentResultsBinding((FrameLayout) rootView, layoutEmpty, refresh, resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
