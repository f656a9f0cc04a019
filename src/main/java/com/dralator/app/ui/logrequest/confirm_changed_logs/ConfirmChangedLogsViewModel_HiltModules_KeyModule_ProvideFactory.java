/*
 * Supplies the ConfirmChangedLogsViewModel key string from KeyModule to Dagger and fails if that
 * method returns null. Since the factory holds no state, create always returns one shared
 * instance. The holder class builds it on first use.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmChangedLogsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder first loads, which is triggered by the first create call.
     */
    private static final ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
