/*
 * Receives CreditsRequestFragment; Hilt_CreditsRequestFragment casts its component to this to
 * inject it.
 */
package com.welrevia.stl.ui.credits_request;

/**
 * Hilt's component implements this to inject CreditsRequestFragment's fields.
 */
public interface CreditsRequestFragment_GeneratedInjector {
  void injectCreditsRequestFragment(CreditsRequestFragment creditsRequestFragment);
}
