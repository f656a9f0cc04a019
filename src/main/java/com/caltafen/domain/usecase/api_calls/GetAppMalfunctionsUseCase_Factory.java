/*
 * Supplies GetAppMalfunctionsUseCase instances through Dagger's Factory contract. get() obtains a
 * SysRepository from the held provider every time and passes it to newInstance.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetAppMalfunctionsUseCase_Factory implements Factory<GetAppMalfunctionsUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetAppMalfunctionsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAppMalfunctionsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetAppMalfunctionsUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetAppMalfunctionsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction from a repository the caller supplies. It is the same step get() performs
   * after its provider lookup.
   */
  public static GetAppMalfunctionsUseCase newInstance(SysRepository apiRepository) {
    return new GetAppMalfunctionsUseCase(apiRepository);
  }
}
