/*
 * Binds the fragment_login_register layout: a sign-in Button plus username and password fields,
 * each a TextInputEditText paired with its own TextInputLayout, all under a LinearLayout root.
 * bind finds the five children, fails fast on the first absent one, and passes them to the private
 * constructor. Callers therefore reach the edit texts and their layouts through separate fields,
 * for example signInPassword for the text and signInPasswordLayout for the surrounding layout.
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
import com.google.android.material.textfield.TextInputLayout;
import com.welrevia.stl.R;

public final class FragmentLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final Button signIn;
  @NonNull public final TextInputEditText signInPassword;
  @NonNull public final TextInputLayout signInPasswordLayout;
  @NonNull public final TextInputEditText signInUsername;
  @NonNull public final TextInputLayout signInUsernameLayout;

  /**
   * Parameter order must match the argument order in bind exactly; several parameters share a
   * type, so swapping two edit texts or two layouts would still compile but bind the wrong views.
   */
  private FragmentLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button signIn, @NonNull TextInputEditText signInPassword, @NonNull TextInputLayout signInPasswordLayout, @NonNull TextInputEditText signInUsername, @NonNull TextInputLayout signInUsernameLayout) {
    this.rootView = rootView;
    this.signIn = signIn;
    this.signInPassword = signInPassword;
    this.signInPasswordLayout = signInPasswordLayout;
    this.signInUsername = signInUsername;
    this.signInUsernameLayout = signInUsernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in alphabetical field order, so a layout missing both username views reports
      // sign_in_username first, and one missing only the password layout reports
      // sign_in_password_layout.
      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) break missingId;
      id = R.id.sign_in_password;
      TextInputEditText signInPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInPassword == null) break missingId;
      id = R.id.sign_in_password_layout;
      TextInputLayout signInPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordLayout == null) break missingId;
      id = R.id.sign_in_username;
      TextInputEditText signInUsername = ViewBindings.findChildViewById(rootView, id);
      if (signInUsername == null) break missingId;
      id = R.id.sign_in_username_layout;
      TextInputLayout signInUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInUsernameLayout == null) break missingId;
      // The root is cast rather than checked, so it is taken as the LinearLayout returned by
      // getRoot; a layout with a different root type fails with ClassCastException at this point.
      return new FragmentLoginRegisterBinding((LinearLayout) rootView, signIn, signInPassword, signInPasswordLayout, signInUsername, signInUsernameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
