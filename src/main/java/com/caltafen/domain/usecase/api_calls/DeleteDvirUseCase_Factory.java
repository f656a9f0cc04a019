/*
 * Creates DeleteDvirUseCase objects. get() resolves a SysRepository from apiRepositoryProvider on
 * each call and hands it to newInstance.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class DeleteDvirUseCase_Factory implements Factory<DeleteDvirUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public DeleteDvirUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DeleteDvirUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static DeleteDvirUseCase_Factory create(Provider<SysRepository> apiRepositoryProvider) {
    return new DeleteDvirUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository. Each call returns a new use
   * case instance.
   */
  public static DeleteDvirUseCase newInstance(SysRepository apiRepository) {
    return new DeleteDvirUseCase(apiRepository);
  }
}
