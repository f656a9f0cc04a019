/*
 * Registers AdverseViewModel with Dagger multibindings. BindsModule enters the view model into a
 * String-keyed map of ViewModel, and KeyModule adds a string to a set of String. Both string
 * literals must stay identical so that a key read from the set finds the map entry.
 */
package com.dralator.app.ui.adverse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdverseViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AdverseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.adverse.AdverseViewModel")
    public abstract ViewModel binds(AdverseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.adverse.AdverseViewModel";
    }
  }
}
