/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance held
 * in a lazily loaded holder class, and both get and provide return the key after a not-null check.
 */
package com.dralator.app.ui.logbook.update_duty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateDutyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
