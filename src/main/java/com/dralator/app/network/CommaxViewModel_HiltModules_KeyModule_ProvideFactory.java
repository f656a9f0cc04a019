/*
 * Exposes KeyModule.provide as a stateless Factory held in one shared instance.
 */
package com.dralator.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommaxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommaxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates INSTANCE on the first use of create, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CommaxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommaxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommaxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
