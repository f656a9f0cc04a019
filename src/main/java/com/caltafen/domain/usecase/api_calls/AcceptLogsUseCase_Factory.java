package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class AcceptLogsUseCase_Factory implements Provider2<AcceptLogsUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public AcceptLogsUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public AcceptLogsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring code. It stores the provider only and leaves every SysRepository
   * lookup to get().
   */
  public static AcceptLogsUseCase_Factory create(InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new AcceptLogsUseCase_Factory(apiRepositoryProvider);
  }

  public static AcceptLogsUseCase newInstance(SysRepository apiRepository) {
    return new AcceptLogsUseCase(apiRepository);
  }
}
