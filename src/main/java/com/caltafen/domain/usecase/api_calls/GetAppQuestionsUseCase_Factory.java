/*
 * Produces GetAppQuestionsUseCase objects. Each get() call asks apiRepositoryProvider for a
 * SysRepository and hands it to newInstance, which creates a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetAppQuestionsUseCase_Factory implements Factory<GetAppQuestionsUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetAppQuestionsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAppQuestionsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetAppQuestionsUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetAppQuestionsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the use case from an already-resolved repository, without involving any provider.
   */
  public static GetAppQuestionsUseCase newInstance(SysRepository apiRepository) {
    return new GetAppQuestionsUseCase(apiRepository);
  }
}
