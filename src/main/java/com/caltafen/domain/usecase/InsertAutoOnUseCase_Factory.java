/*
 * Builds InsertAutoOnUseCase objects for Dagger from a SysRepository and an IPreference supplied
 * through providers. get resolves both on each call and passes them to newInstance, which calls
 * the constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class InsertAutoOnUseCase_Factory implements Factory {
  private final Provider sysRepositoryProvider;

  private final Provider preferenceProvider;

  /**
   * The order is repository then preference, matching create and newInstance; because the Provider
   * types are raw, a swap compiles but breaks at get.
   */
  public InsertAutoOnUseCase_Factory(Provider sysRepositoryProvider,
      Provider preferenceProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InsertAutoOnUseCase get() {
    return newInstance((SysRepository) sysRepositoryProvider.get(), (IPreference) preferenceProvider.get());
  }

  public static InsertAutoOnUseCase_Factory create(Provider sysRepositoryProvider,
      Provider preferenceProvider) {
    return new InsertAutoOnUseCase_Factory(sysRepositoryProvider, preferenceProvider);
  }

  public static InsertAutoOnUseCase newInstance(SysRepository sysRepository,
      IPreference preference) {
    return new InsertAutoOnUseCase(sysRepository, preference);
  }
}
