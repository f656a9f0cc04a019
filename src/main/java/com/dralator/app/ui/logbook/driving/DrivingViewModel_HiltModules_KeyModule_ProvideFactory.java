/*
 * Hands the DrivingViewModel key string from KeyModule to Dagger through one shared factory
 * object. create returns the single INSTANCE, and both get and provide return the string after a
 * not-null check.
 */
package com.dralator.app.ui.logbook.driving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrivingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrivingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it. JVM class
   * initialization then ensures that only one instance exists.
   */
  private static final class InstanceHolder {
    private static final DrivingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
