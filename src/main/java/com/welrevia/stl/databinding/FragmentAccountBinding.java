/*
 * View binding for the account screen layout. inflate builds the view tree, and bind finds the two
 * texts and two buttons by id or throws with the missing view's name. The root SwipeRefreshLayout
 * doubles as the refresh field, so it is never looked up.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull public final TextView balance;
  @NonNull public final Button credits;
  @NonNull public final Button logout;
  /**
   * refresh is the root SwipeRefreshLayout itself, the same view that getRoot returns.
   */
  @NonNull public final SwipeRefreshLayout refresh;
  @NonNull public final TextView user;

  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView balance, @NonNull Button credits, @NonNull Button logout, @NonNull SwipeRefreshLayout refresh, @NonNull TextView user) {
    this.rootView = rootView;
    this.balance = balance;
    this.credits = credits;
    this.logout = logout;
    this.refresh = refresh;
    this.user = user;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) break missingId;
      id = R.id.credits;
      Button credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) break missingId;
      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) break missingId;
      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) break missingId;
      // Passing rootView twice fills both getRoot and refresh. The cast throws a
      // ClassCastException if the layout's root is not a SwipeRefreshLayout.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, balance, credits, logout, (SwipeRefreshLayout) rootView, user);
    }
    // The resource name, in the form package:id/name, identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
