/*
 * Binds the fragment_credits_request layout, a LinearLayout root holding an amount field and its
 * TextInputLayout, cancel and request buttons, a ProgressBar and two TextViews. Callers either
 * inflate through this class or hand an already inflated root to bind. bind resolves each of the
 * seven children by ID and wraps them, together with the root, in one holder. All fields are final
 * and set once, so the binding keeps pointing at the views found at bind time even if the
 * hierarchy later changes.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrevia.stl.R;

public final class FragmentCreditsRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextInputEditText amount;
  @NonNull public final Button cancel;
  @NonNull public final TextInputLayout layoutAmount;
  @NonNull public final ProgressBar loader;
  @NonNull public final Button request;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView title;

  private FragmentCreditsRequestBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText amount, @NonNull Button cancel, @NonNull TextInputLayout layoutAmount, @NonNull ProgressBar loader, @NonNull Button request, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.layoutAmount = layoutAmount;
    this.loader = loader;
    this.request = request;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root receives no layout params from a container and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credits_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup fails and control breaks out of the
    // block, id still names the view that was missing. The order of these checks decides which ID
    // is reported when several are absent: with both cancel and title missing, cancel is reported
    // because it is checked first.
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) break missingId;
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) break missingId;
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) break missingId;
      id = R.id.request;
      Button request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentCreditsRequestBinding((LinearLayout) rootView, amount, cancel, layoutAmount, loader, request, subtitle, title);
    }
    // getResourceName returns the package-qualified form package:type/entry, so a missing loader
    // view reports a message ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
