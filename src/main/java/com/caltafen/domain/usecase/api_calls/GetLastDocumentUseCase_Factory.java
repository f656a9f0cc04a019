/*
 * Constructs GetLastDocumentUseCase objects on request, obtaining their SysRepository from a
 * Provider only at that point.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetLastDocumentUseCase_Factory implements Factory<GetLastDocumentUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetLastDocumentUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetLastDocumentUseCase get() {
    // If the provider throws, no use case is created and the exception passes to the caller.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetLastDocumentUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetLastDocumentUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Lets a caller skip the provider and pass a repository directly.
   */
  public static GetLastDocumentUseCase newInstance(SysRepository apiRepository) {
    return new GetLastDocumentUseCase(apiRepository);
  }
}
