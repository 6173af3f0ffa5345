/*
 * Registers DrawImportViewModel with Hilt's ViewModel factory. BindsModule places the ViewModel in
 * Hilt's map under its class name. KeyModule adds that same name to the key set that marks it as
 * built by Hilt. Both strings must equal the class's fully qualified name, or the fragment's
 * viewModels() lookup will not find the binding.
 */
package com.welrevia.stl.ui.draw_import;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrawImportViewModel_HiltModules {
  private DrawImportViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welrevia.stl.ui.draw_import.DrawImportViewModel")
    public abstract ViewModel binds(DrawImportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welrevia.stl.ui.draw_import.DrawImportViewModel";
    }
  }
}
