/*
 * Builds ClearLiveDatesUseCase objects through Dagger's Factory contract. get() obtains a
 * SysRepository from the held provider and forwards it to newInstance, which calls the
 * constructor.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class ClearLiveDatesUseCase_Factory implements Factory<ClearLiveDatesUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public ClearLiveDatesUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ClearLiveDatesUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static ClearLiveDatesUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new ClearLiveDatesUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Accepts an already-resolved repository, so the use case can be built without a provider, for
   * example when wiring by hand.
   */
  public static ClearLiveDatesUseCase newInstance(SysRepository apiRepository) {
    return new ClearLiveDatesUseCase(apiRepository);
  }
}
