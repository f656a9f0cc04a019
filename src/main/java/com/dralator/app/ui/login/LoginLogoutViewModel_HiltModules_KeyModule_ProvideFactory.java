/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance from
 * a lazily loaded holder class, and get and provide both return the key after a not-null check.
 */
package com.dralator.app.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginLogoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
