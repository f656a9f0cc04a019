/*
 * Registers ConfirmChangedLogsViewModel with Hilt's view model lookup in two parts. BindsModule
 * binds the view model into a map of ViewModel under its fully qualified class name. KeyModule
 * contributes that same name to a string set. Both strings must stay identical because they
 * identify the same view model.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmChangedLogsViewModel_HiltModules {
  private ConfirmChangedLogsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel")
    public abstract ViewModel binds(ConfirmChangedLogsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel";
    }
  }
}
