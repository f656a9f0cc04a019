/*
 * Turns a Provider of SysRepository into InsertLastDutyLogUseCase instances, resolving the
 * repository each time one is requested.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class InsertLastDutyLogUseCase_Factory implements Factory<InsertLastDutyLogUseCase> {
  /**
   * Held unresolved so that the repository lookup waits for get().
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public InsertLastDutyLogUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public InsertLastDutyLogUseCase get() {
    // Every call yields a new use case; this class caches nothing.
    return newInstance(apiRepositoryProvider.get());
  }

  public static InsertLastDutyLogUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    // Same effect as using the constructor.
    return new InsertLastDutyLogUseCase_Factory(apiRepositoryProvider);
  }

  public static InsertLastDutyLogUseCase newInstance(SysRepository apiRepository) {
    return new InsertLastDutyLogUseCase(apiRepository);
  }
}
