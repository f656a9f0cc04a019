/*
 * Exposes the UnsignedDatesViewModel key string as a Dagger Factory. Both get() and the static
 * provide() return KeyModule.provide()'s value after a non-null check, and every create() call
 * shares one instance.
 */
package com.dralator.app.ui.signature.unsigned;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnsignedDatesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creation of the shared instance to the first create(), and JVM class
   * initialization guarantees it runs only once.
   */
  private static final class InstanceHolder {
    private static final UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
