package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class ClearLiveDatesUseCase_Factory implements Provider2<ClearLiveDatesUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public ClearLiveDatesUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ClearLiveDatesUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static ClearLiveDatesUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new ClearLiveDatesUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the use case from a given repository without any provider, for callers that already
   * hold a SysRepository.
   */
  public static ClearLiveDatesUseCase newInstance(SysRepository apiRepository) {
    return new ClearLiveDatesUseCase(apiRepository);
  }
}
