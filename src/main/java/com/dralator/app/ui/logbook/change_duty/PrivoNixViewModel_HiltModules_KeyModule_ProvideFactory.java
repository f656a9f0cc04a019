/*
 * Supplies PrivoNixViewModel's key string to Dagger by wrapping KeyModule.provide. A single
 * stateless instance is shared and returned from every create call.
 */
package com.dralator.app.ui.logbook.change_duty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never hands out a null key.
    return Preconditions.checkNotNullFromProvides(PrivoNixViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call. The JVM's class-initialization rules
   * make that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
