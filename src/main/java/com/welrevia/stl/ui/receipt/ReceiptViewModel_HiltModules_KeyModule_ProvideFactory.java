package com.welrevia.stl.ui.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the key string supplied by KeyModule. create returns one shared instance, and
 * get delegates to the static provide method. provide calls KeyModule.provide and throws if that
 * method returns null.
 */
public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily initialised on first call to create, so the single instance is only built once it is
   * needed.
   */
  private static final class InstanceHolder {
    private static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
