/*
 * Supplies the DailyReportViewModel key string as a Dagger Factory. Both get() and the static
 * provide() return KeyModule.provide()'s value after a non-null check, and every create() call
 * returns one shared instance.
 */
package com.dralator.app.ui.signature.daily_report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and JVM
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final DailyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
