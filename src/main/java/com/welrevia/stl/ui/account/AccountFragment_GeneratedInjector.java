/*
 * Takes the fragment instance itself so the component can set its @Inject fields in place.
 */
package com.welrevia.stl.ui.account;

/**
 * Hilt's component implements this to inject AccountFragment's fields.
 */
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
