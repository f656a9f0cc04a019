/*
 * Two Dagger modules register CommaxViewModel: one binds it into a ViewModel map under its
 * class-name key, and the other adds that same key string to a set.
 */
package com.dralator.app.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommaxViewModel_HiltModules {
  private CommaxViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the map entry and the set
     * entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.dralator.app.network.CommaxViewModel")
    public abstract ViewModel binds(CommaxViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.network.CommaxViewModel";
    }
  }
}
