/*
 * Provides the SendLogViewModel key string after a null check, using one shared factory instance.
 * The holder class creates that instance lazily when create() is first called.
 */
package com.dralator.app.ui.inspection.send_log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SendLogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization ensures this instance is created only once, even with concurrent
     * callers.
     */
    private static final SendLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
