/*
 * Holds two Dagger modules that register PrivoNixViewModel under its fully qualified class name.
 * BindsModule puts the instance into a multibound map of ViewModel keyed by that string. KeyModule
 * adds the same string to a multibound set of strings.
 */
package com.dralator.app.ui.logbook.change_duty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivoNixViewModel_HiltModules {
  /**
   * Private constructor, so the outer class only groups the modules and is never instantiated.
   */
  private PrivoNixViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide exactly; otherwise the set
     * entry and the map entry refer to different keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel")
    public abstract ViewModel binds(PrivoNixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a string set. A duplicate string from another module would
     * collapse into the same set entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel";
    }
  }
}
