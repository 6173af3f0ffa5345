/*
 * Registers CreditsViewModel with Hilt's view model factory in two parts. BindsModule maps the
 * class name to the instance. KeyModule adds the same name to the key set Hilt consults to decide
 * which view models it builds itself.
 */
package com.welrevia.stl.ui.credits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditsViewModel_HiltModules {
  /**
   * Only holds the two modules; never instantiated.
   */
  private CreditsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds CreditsViewModel to the ViewModel map under its class name; this key must equal the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welrevia.stl.ui.credits.CreditsViewModel")
    public abstract ViewModel binds(CreditsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welrevia.stl.ui.credits.CreditsViewModel";
    }
  }
}
