/*
 * Implements inject for ReceiptFragment by casting generatedComponent() to its injector and
 * passing this, cast unchecked, so the running instance must be a ReceiptFragment.
 */
package com.welrevia.stl.ui.receipt;

import com.welrevia.stl.common.BaseFragment;
import com.welrevia.stl.common.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt would generate as ReceiptFragment's base: injects it through ReceiptFragment_GeneratedInjector.
 */
public abstract class Hilt_ReceiptFragment<VM extends BaseViewModel> extends BaseFragment<VM> {
  @Override
  protected void inject() {
    ((ReceiptFragment_GeneratedInjector) generatedComponent()).injectReceiptFragment(UnsafeCasts.<ReceiptFragment>unsafeCast(this));
  }
}
