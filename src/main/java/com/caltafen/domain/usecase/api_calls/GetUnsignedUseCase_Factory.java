/*
 * Supplies GetUnsignedUseCase objects, each built from the SysRepository its Provider returns at
 * the time of the call.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetUnsignedUseCase_Factory implements Factory<GetUnsignedUseCase> {
  /**
   * Fixed at construction and consulted only inside get().
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetUnsignedUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetUnsignedUseCase get() {
    // A fresh use case results from every invocation, because this factory holds no instance.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetUnsignedUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetUnsignedUseCase_Factory(apiRepositoryProvider);
  }

  public static GetUnsignedUseCase newInstance(SysRepository apiRepository) {
    return new GetUnsignedUseCase(apiRepository);
  }
}
