/*
 * Holds two Dagger modules that register RemarksViewModel under its fully qualified class name.
 * BindsModule adds the instance to a multibound ViewModel map under that key. KeyModule adds the
 * same name to a multibound string set.
 */
package com.dralator.app.ui.logbook.change_duty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemarksViewModel_HiltModules {
  /**
   * Private constructor, so the outer class serves only as a container for the modules.
   */
  private RemarksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide so the map entry and set
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logbook.change_duty.RemarksViewModel")
    public abstract ViewModel binds(RemarksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to the set. Two modules returning the same text would yield one set element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logbook.change_duty.RemarksViewModel";
    }
  }
}
