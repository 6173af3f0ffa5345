/*
 * Receives CreditsFragment so the component can set its injected adapter.
 */
package com.welrevia.stl.ui.credits;

/**
 * Hilt's component implements this to inject CreditsFragment's fields.
 */
public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
