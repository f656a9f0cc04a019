package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class AdverseDrivingUseCase_Factory implements Provider2<AdverseDrivingUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public AdverseDrivingUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public AdverseDrivingUseCase get() {
    // Each call makes a new AdverseDrivingUseCase around whatever SysRepository the provider
    // returns at that moment.
    return newInstance(apiRepositoryProvider.get());
  }

  public static AdverseDrivingUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new AdverseDrivingUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction that skips the provider.
   */
  public static AdverseDrivingUseCase newInstance(SysRepository apiRepository) {
    return new AdverseDrivingUseCase(apiRepository);
  }
}
