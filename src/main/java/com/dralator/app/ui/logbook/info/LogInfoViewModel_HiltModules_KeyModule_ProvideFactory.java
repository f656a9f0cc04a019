/*
 * Supplies the LogInfoViewModel key string from KeyModule to Dagger through one shared factory.
 * create returns INSTANCE, and get and provide both return the string after a not-null check.
 */
package com.dralator.app.ui.logbook.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization ensures that
   * there is one instance.
   */
  private static final class InstanceHolder {
    private static final LogInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
