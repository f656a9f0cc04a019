/*
 * Creates GetAndReadMessagesUseCase objects. get() resolves a SysRepository from
 * apiRepositoryProvider and forwards it to newInstance, which calls the constructor, producing a
 * new instance on each call.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetAndReadMessagesUseCase_Factory implements Factory<GetAndReadMessagesUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetAndReadMessagesUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAndReadMessagesUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetAndReadMessagesUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetAndReadMessagesUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetAndReadMessagesUseCase newInstance(SysRepository apiRepository) {
    return new GetAndReadMessagesUseCase(apiRepository);
  }
}
