/*
 * Implements inject for TransactionDetailsFragment: the component from generatedComponent() is
 * cast to its injector interface and given this, cast unchecked, so the running instance must be a
 * TransactionDetailsFragment.
 */
package com.welrevia.stl.ui.transactiondetails;

import com.welrevia.stl.common.BaseFragment;
import com.welrevia.stl.common.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt would generate as TransactionDetailsFragment's base: injects it through TransactionDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_TransactionDetailsFragment<VM extends BaseViewModel> extends BaseFragment<VM> {
  @Override
  protected void inject() {
    ((TransactionDetailsFragment_GeneratedInjector) generatedComponent()).injectTransactionDetailsFragment(UnsafeCasts.<TransactionDetailsFragment>unsafeCast(this));
  }
}
