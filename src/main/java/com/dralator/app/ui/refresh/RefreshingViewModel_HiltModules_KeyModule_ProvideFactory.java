/*
 * Supplies the RefreshingViewModel key string to Dagger as a Factory of String. get() and the
 * static provide() both return KeyModule.provide() after a null check.
 */
package com.dralator.app.ui.refresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefreshingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance, because the factory keeps no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(RefreshingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the singleton until create() first reads INSTANCE; class
   * initialisation runs that construction only once.
   */
  private static final class InstanceHolder {
    private static final RefreshingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
