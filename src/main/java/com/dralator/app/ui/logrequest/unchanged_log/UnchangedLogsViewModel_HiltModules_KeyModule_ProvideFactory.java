/*
 * Gives Dagger the UnchangedLogsViewModel key string from KeyModule and fails if that method
 * returns null. The factory keeps no state, so create always hands back one shared instance. The
 * holder class builds it lazily.
 */
package com.dralator.app.ui.logrequest.unchanged_log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnchangedLogsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
