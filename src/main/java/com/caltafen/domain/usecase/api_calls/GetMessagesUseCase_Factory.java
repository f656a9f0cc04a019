/*
 * Hands out GetMessagesUseCase objects built around a SysRepository fetched from a Provider when
 * each is requested.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  /**
   * Final and set once, so the factory never swaps the provider it was created with.
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetMessagesUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // A new use case comes out of every call; this class does no caching.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetMessagesUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetMessagesUseCase_Factory(apiRepositoryProvider);
  }

  public static GetMessagesUseCase newInstance(SysRepository apiRepository) {
    return new GetMessagesUseCase(apiRepository);
  }
}
