package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class GetChangedLogListUseCase_Factory implements Provider2<GetChangedLogListUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  /**
   * The provider is kept rather than its value, so get() uses whatever SysRepository the provider
   * supplies at call time.
   */
  public GetChangedLogListUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetChangedLogListUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetChangedLogListUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetChangedLogListUseCase_Factory(apiRepositoryProvider);
  }

  public static GetChangedLogListUseCase newInstance(SysRepository apiRepository) {
    return new GetChangedLogListUseCase(apiRepository);
  }
}
