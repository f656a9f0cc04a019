/*
 * Creates GetInfoCodriverUseCase objects, drawing their SysRepository from a Provider at the
 * moment get() is invoked.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetInfoCodriverUseCase_Factory implements Factory<GetInfoCodriverUseCase> {
  /**
   * Stored rather than resolved in the constructor, which defers the repository lookup.
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetInfoCodriverUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetInfoCodriverUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetInfoCodriverUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetInfoCodriverUseCase_Factory(apiRepositoryProvider);
  }

  public static GetInfoCodriverUseCase newInstance(SysRepository apiRepository) {
    // The one place here that calls the use case constructor, shared by get() and by outside
    // callers.
    return new GetInfoCodriverUseCase(apiRepository);
  }
}
