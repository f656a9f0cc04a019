/*
 * Produces GetDailyLogsUseCase objects. Every get() call resolves a SysRepository from the held
 * provider and passes it to newInstance for construction.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetDailyLogsUseCase_Factory implements Factory<GetDailyLogsUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetDailyLogsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetDailyLogsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetDailyLogsUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetDailyLogsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller provides, following the same path
   * get() takes after resolving its provider.
   */
  public static GetDailyLogsUseCase newInstance(SysRepository apiRepository) {
    return new GetDailyLogsUseCase(apiRepository);
  }
}
