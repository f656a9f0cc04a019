/*
 * Hands out the EvviRoViewModel key string after a null check, using one factory instance. The
 * holder class creates that instance lazily the first time create() runs.
 */
package com.dralator.app.ui.inspection.eld_output;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvviRoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvviRoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EvviRoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization guarantees this runs only once, whatever thread calls it.
     */
    private static final EvviRoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvviRoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
