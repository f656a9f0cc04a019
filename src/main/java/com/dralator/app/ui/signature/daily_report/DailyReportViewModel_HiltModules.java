/*
 * Registers DailyReportViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.dralator.app.ui.signature.daily_report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyReportViewModel_HiltModules {
  private DailyReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string that KeyModule.provide returns are identical text, so a name taken
     * from the key set finds this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.signature.daily_report.DailyReportViewModel")
    public abstract ViewModel binds(DailyReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.signature.daily_report.DailyReportViewModel";
    }
  }
}
