/*
 * LoginFragment's field injection goes through this method, which receives the fragment itself.
 */
package com.welrevia.stl.ui.login;

/**
 * Hilt's component implements this to inject LoginFragment's fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
