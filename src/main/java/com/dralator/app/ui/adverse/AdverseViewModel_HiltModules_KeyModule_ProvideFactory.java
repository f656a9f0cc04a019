/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance. The JVM builds that instance the first time InstanceHolder is loaded. provide throws
 * if the module method returns null.
 */
package com.dralator.app.ui.adverse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("deprecation")
public final class AdverseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdverseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdverseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AdverseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdverseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
