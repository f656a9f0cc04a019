package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

/**
 * Unlike the create and edit DVIR use cases, this one receives only a SysRepository, with no
 * DvirRepository or preferences.
 */
public final class DeleteDvirUseCase_Factory implements Provider2<DeleteDvirUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public DeleteDvirUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DeleteDvirUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static DeleteDvirUseCase_Factory create(InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new DeleteDvirUseCase_Factory(apiRepositoryProvider);
  }

  public static DeleteDvirUseCase newInstance(SysRepository apiRepository) {
    return new DeleteDvirUseCase(apiRepository);
  }
}
