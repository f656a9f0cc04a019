/*
 * Yields GetLastDevicesUseCase instances, each constructed from whatever SysRepository the stored
 * Provider returns when get() runs.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetLastDevicesUseCase_Factory implements Factory<GetLastDevicesUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetLastDevicesUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetLastDevicesUseCase get() {
    // Calling get() twice gives two distinct use case objects; whether they share a repository is
    // up to the provider.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetLastDevicesUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    // Static alternative to the constructor with the same effect.
    return new GetLastDevicesUseCase_Factory(apiRepositoryProvider);
  }

  public static GetLastDevicesUseCase newInstance(SysRepository apiRepository) {
    return new GetLastDevicesUseCase(apiRepository);
  }
}
