/*
 * Registers DrawViewModel with Hilt's ViewModel factory. BindsModule puts it into Hilt's ViewModel
 * map under its class name. KeyModule adds that same name to the key set that tells Hilt which
 * ViewModels it builds. Both strings must equal the class's fully qualified name.
 */
package com.welrevia.stl.ui.draw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrawViewModel_HiltModules {
  private DrawViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welrevia.stl.ui.draw.DrawViewModel")
    public abstract ViewModel binds(DrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welrevia.stl.ui.draw.DrawViewModel";
    }
  }
}
