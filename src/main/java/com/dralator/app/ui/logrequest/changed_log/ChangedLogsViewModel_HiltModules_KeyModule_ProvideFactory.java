/*
 * Hands Dagger the ChangedLogsViewModel key string from KeyModule and fails if that method returns
 * null. The factory has no state, so create always returns one shared instance. The holder class
 * builds it the first time it is used.
 */
package com.dralator.app.ui.logrequest.changed_log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangedLogsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
