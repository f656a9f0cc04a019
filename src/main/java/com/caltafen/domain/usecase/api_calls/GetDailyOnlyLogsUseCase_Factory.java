/*
 * Builds GetDailyOnlyLogsUseCase objects from a SysRepository that a Provider supplies, deferring
 * the repository lookup until get() runs.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetDailyOnlyLogsUseCase_Factory implements Factory<GetDailyOnlyLogsUseCase> {
  /**
   * Held unresolved, so creating the factory fetches no repository.
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetDailyOnlyLogsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetDailyOnlyLogsUseCase get() {
    // Every call constructs a new use case, and nothing is cached in this class.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetDailyOnlyLogsUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetDailyOnlyLogsUseCase_Factory(apiRepositoryProvider);
  }

  public static GetDailyOnlyLogsUseCase newInstance(SysRepository apiRepository) {
    return new GetDailyOnlyLogsUseCase(apiRepository);
  }
}
