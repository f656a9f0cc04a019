package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class GetAndReadMessagesUseCase_Factory implements Provider2<GetAndReadMessagesUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public GetAndReadMessagesUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAndReadMessagesUseCase get() {
    // Every call builds a separate GetAndReadMessagesUseCase. State held in one instance is not
    // shared with instances from later calls.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetAndReadMessagesUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetAndReadMessagesUseCase_Factory(apiRepositoryProvider);
  }

  public static GetAndReadMessagesUseCase newInstance(SysRepository apiRepository) {
    return new GetAndReadMessagesUseCase(apiRepository);
  }
}
