/*
 * Registers UpdateDutyViewModel with Dagger in two ways. KeyModule adds the view model's fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same string key.
 */
package com.dralator.app.ui.logbook.update_duty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateDutyViewModel_HiltModules {
  private UpdateDutyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel" ;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel")
    public abstract ViewModel binds(UpdateDutyViewModel vm);
  }
}
