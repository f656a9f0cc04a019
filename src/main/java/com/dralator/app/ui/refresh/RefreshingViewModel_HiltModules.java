/*
 * Registers RefreshingViewModel with Dagger multibindings. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.dralator.app.ui.refresh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefreshingViewModel_HiltModules {
  private RefreshingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.refresh.RefreshingViewModel")
    public abstract ViewModel binds(RefreshingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.refresh.RefreshingViewModel";
    }
  }
}
