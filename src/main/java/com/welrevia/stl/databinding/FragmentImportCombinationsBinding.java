/*
 * Exposes the two working views of the fragment_import_combinations layout, a TextInputEditText
 * named combinations and a request Button, under a LinearLayout root. bind is the single place
 * where views are resolved and checked. Both inflate overloads only inflate and then defer to
 * bind, so they share its failure behaviour. The holder is immutable once built.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.welrevia.stl.R;

public final class FragmentImportCombinationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextInputEditText combinations;
  @NonNull public final Button request;

  private FragmentImportCombinationsBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText combinations, @NonNull Button request) {
    this.rootView = rootView;
    this.combinations = combinations;
    this.request = request;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportCombinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportCombinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so the inflater never attaches the view
    // itself. Attachment happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_import_combinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportCombinationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combinations;
      TextInputEditText combinations = ViewBindings.findChildViewById(rootView, id);
      if (combinations == null) break missingId;
      id = R.id.request;
      Button request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) break missingId;
      return new FragmentImportCombinationsBinding((LinearLayout) rootView, combinations, request);
    }
    // id holds whichever of combinations or request was not found, since each assignment precedes
    // its lookup; the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
