/*
 * Registers ChangedLogsViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a string set. Keep both strings identical, since they name the same view model.
 */
package com.dralator.app.ui.logrequest.changed_log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangedLogsViewModel_HiltModules {
  private ChangedLogsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel")
    public abstract ViewModel binds(ChangedLogsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel";
    }
  }
}
