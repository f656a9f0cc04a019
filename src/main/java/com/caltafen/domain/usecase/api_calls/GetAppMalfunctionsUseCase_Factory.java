package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class GetAppMalfunctionsUseCase_Factory implements Provider2<GetAppMalfunctionsUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public GetAppMalfunctionsUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAppMalfunctionsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetAppMalfunctionsUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetAppMalfunctionsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Bypasses the provider and passes the given SysRepository straight to the constructor, with no
   * null check here.
   */
  public static GetAppMalfunctionsUseCase newInstance(SysRepository apiRepository) {
    return new GetAppMalfunctionsUseCase(apiRepository);
  }
}
