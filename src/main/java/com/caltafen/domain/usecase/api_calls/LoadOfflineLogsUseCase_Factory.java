/*
 * Supplies LoadOfflineLogsUseCase objects, fetching their SysRepository from a Provider only when
 * one is requested.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class LoadOfflineLogsUseCase_Factory implements Factory<LoadOfflineLogsUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public LoadOfflineLogsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LoadOfflineLogsUseCase get() {
    // Each call resolves the provider anew and returns a distinct use case.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LoadOfflineLogsUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    // Stores the provider without calling it.
    return new LoadOfflineLogsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Shared construction step for get() and for direct callers.
   */
  public static LoadOfflineLogsUseCase newInstance(SysRepository apiRepository) {
    return new LoadOfflineLogsUseCase(apiRepository);
  }
}
