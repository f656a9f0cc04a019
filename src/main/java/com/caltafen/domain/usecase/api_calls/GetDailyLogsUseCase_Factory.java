package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

/**
 * Factory with a single SysRepository dependency. get() and newInstance() both end in the same
 * constructor call.
 */
public final class GetDailyLogsUseCase_Factory implements Provider2<GetDailyLogsUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public GetDailyLogsUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetDailyLogsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetDailyLogsUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetDailyLogsUseCase_Factory(apiRepositoryProvider);
  }

  public static GetDailyLogsUseCase newInstance(SysRepository apiRepository) {
    return new GetDailyLogsUseCase(apiRepository);
  }
}
