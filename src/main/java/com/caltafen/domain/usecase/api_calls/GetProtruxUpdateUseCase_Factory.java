/*
 * Produces GetProtruxUpdateUseCase objects, with their SysRepository obtained lazily from a
 * Provider at get() time.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetProtruxUpdateUseCase_Factory implements Factory<GetProtruxUpdateUseCase> {
  /**
   * Resolution waits for get(), so creating this factory touches no repository.
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetProtruxUpdateUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetProtruxUpdateUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetProtruxUpdateUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetProtruxUpdateUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Shared construction step for get() and for callers that already hold a repository.
   */
  public static GetProtruxUpdateUseCase newInstance(SysRepository apiRepository) {
    return new GetProtruxUpdateUseCase(apiRepository);
  }
}
