/*
 * Supplies RemarksViewModel's key string to Dagger by delegating to KeyModule.provide. One shared
 * stateless instance serves every create call.
 */
package com.dralator.app.ui.logbook.change_duty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module returns null, so consumers of the set never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(RemarksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create call. Class-initialization rules make the single instance
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RemarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
