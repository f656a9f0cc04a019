/*
 * Registers UnchangedLogsViewModel with Hilt's view model lookup in two parts. BindsModule binds
 * the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds
 * the same name to a string set. Keep the two strings identical, since both name one view model.
 */
package com.dralator.app.ui.logrequest.unchanged_log;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnchangedLogsViewModel_HiltModules {
  private UnchangedLogsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel")
    public abstract ViewModel binds(UnchangedLogsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel";
    }
  }
}
