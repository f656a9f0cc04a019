package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class GetDailyDvirUseCase_Factory implements Provider2<GetDailyDvirUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public GetDailyDvirUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetDailyDvirUseCase get() {
    // Builds a fresh GetDailyDvirUseCase on each call. A null provider causes NullPointerException
    // here.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetDailyDvirUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetDailyDvirUseCase_Factory(apiRepositoryProvider);
  }

  public static GetDailyDvirUseCase newInstance(SysRepository apiRepository) {
    return new GetDailyDvirUseCase(apiRepository);
  }
}
