package com.welrevia.stl.ui.receipt;

import dagger.internal.Factory;

/**
 * Dagger factory for ReceiptViewModel, which needs no dependencies. Each call to get or
 * newInstance constructs a new view model.
 */
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  @Override
  public ReceiptViewModel get() {
    return newInstance();
  }

  public static ReceiptViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptViewModel newInstance() {
    return new ReceiptViewModel();
  }

  /**
   * The holder class is initialised on first access to create, so every caller shares one factory
   * instance.
   */
  private static final class InstanceHolder {
    private static final ReceiptViewModel_Factory INSTANCE = new ReceiptViewModel_Factory();
  }
}
