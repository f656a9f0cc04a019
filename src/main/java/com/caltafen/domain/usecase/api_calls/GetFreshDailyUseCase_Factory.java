/*
 * Supplies GetFreshDailyUseCase instances, taking the SysRepository from a Provider each time one
 * is requested.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetFreshDailyUseCase_Factory implements Factory<GetFreshDailyUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetFreshDailyUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetFreshDailyUseCase get() {
    // Each get() asks the provider again and builds a fresh use case, so this factory keeps no
    // instance.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetFreshDailyUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetFreshDailyUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static GetFreshDailyUseCase newInstance(SysRepository apiRepository) {
    return new GetFreshDailyUseCase(apiRepository);
  }
}
