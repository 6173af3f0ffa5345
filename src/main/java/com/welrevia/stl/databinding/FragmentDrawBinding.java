/*
 * Binds the fragment_draw layout, a LinearLayout root holding three TextViews (add, balance,
 * total), a RecyclerView and a pay Button. Callers get the hierarchy either from inflate or by
 * passing an existing root to bind. bind verifies all five children in a fixed order, then stores
 * them with the root. Any missing child aborts with a NullPointerException naming that child's
 * resource, so a layout edit that drops or renames one of these IDs fails as soon as the binding
 * is made.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welrevia.stl.R;

public final class FragmentDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView add;
  @NonNull public final TextView balance;
  @NonNull public final RecyclerView list;
  @NonNull public final Button pay;
  @NonNull public final TextView total;

  private FragmentDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView add, @NonNull TextView balance, @NonNull RecyclerView list, @NonNull Button pay, @NonNull TextView total) {
    this.rootView = rootView;
    this.add = add;
    this.balance = balance;
    this.list = list;
    this.pay = pay;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: add, balance, list, pay, total. If balance and pay were both
      // absent, the error would name balance.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) break missingId;
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) break missingId;
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) break missingId;
      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) break missingId;
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) break missingId;
      // The root is cast, not looked up, so the layout file must keep a LinearLayout as its top
      // element or this line throws ClassCastException.
      return new FragmentDrawBinding((LinearLayout) rootView, add, balance, list, pay, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
