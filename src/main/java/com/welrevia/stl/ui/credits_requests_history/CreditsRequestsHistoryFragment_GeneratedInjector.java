/*
 * Receives CreditsRequestsHistoryFragment so the component can set its injected adapter field.
 */
package com.welrevia.stl.ui.credits_requests_history;

/**
 * Hilt's component implements this to inject CreditsRequestsHistoryFragment's fields.
 */
public interface CreditsRequestsHistoryFragment_GeneratedInjector {
  void injectCreditsRequestsHistoryFragment(CreditsRequestsHistoryFragment creditsRequestsHistoryFragment);
}
