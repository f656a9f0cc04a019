/*
 * Creates GetUnsignedTodayUseCase instances from a SysRepository that a Provider yields on each
 * request.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetUnsignedTodayUseCase_Factory implements Factory<GetUnsignedTodayUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetUnsignedTodayUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetUnsignedTodayUseCase get() {
    // Asks the provider first, then builds; repeated calls never return the same use case object.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetUnsignedTodayUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    // Wraps the provider without resolving it.
    return new GetUnsignedTodayUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository.
   */
  public static GetUnsignedTodayUseCase newInstance(SysRepository apiRepository) {
    return new GetUnsignedTodayUseCase(apiRepository);
  }
}
