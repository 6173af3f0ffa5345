/*
 * Gives CreditsRequestFragment its injection step: the component is cast to the fragment's
 * injector, and this is cast down to the fragment.
 */
package com.welrevia.stl.ui.credits_request;

import com.welrevia.stl.common.BaseFragment;
import com.welrevia.stl.common.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt generates for CreditsRequestFragment: injects it through its own injector.
 */
public abstract class Hilt_CreditsRequestFragment<VM extends BaseViewModel> extends BaseFragment<VM> {

  /**
   * The unchecked cast holds only while CreditsRequestFragment is the class that extends this one.
   */
  @Override
  protected void inject() {
    ((CreditsRequestFragment_GeneratedInjector) generatedComponent())
        .injectCreditsRequestFragment(UnsafeCasts.<CreditsRequestFragment>unsafeCast(this));
  }
}
