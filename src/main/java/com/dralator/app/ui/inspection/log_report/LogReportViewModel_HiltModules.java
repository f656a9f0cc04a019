/*
 * Registers LogReportViewModel for Hilt's view-model lookup in two modules. BindsModule places the
 * view model into a map under its class-name key, and KeyModule contributes that same key to a
 * string set.
 */
package com.dralator.app.ui.inspection.log_report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogReportViewModel_HiltModules {
  private LogReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.inspection.log_report.LogReportViewModel")
    public abstract ViewModel binds(LogReportViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above exactly, or the key set and the map entry will no longer
      // correspond.
      return "com.dralator.app.ui.inspection.log_report.LogReportViewModel";
    }
  }
}
