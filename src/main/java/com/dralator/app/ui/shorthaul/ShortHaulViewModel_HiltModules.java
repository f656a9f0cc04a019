/*
 * Registers ShortHaulViewModel with Dagger multibindings. BindsModule maps its fully qualified
 * class name to the instance in a ViewModel map, and KeyModule adds the same name to a set of
 * keys.
 */
package com.dralator.app.ui.shorthaul;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShortHaulViewModel_HiltModules {
  private ShortHaulViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.shorthaul.ShortHaulViewModel")
    public abstract ViewModel binds(ShortHaulViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.shorthaul.ShortHaulViewModel";
    }
  }
}
