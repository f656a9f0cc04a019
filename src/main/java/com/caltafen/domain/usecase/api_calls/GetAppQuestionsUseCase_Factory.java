package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class GetAppQuestionsUseCase_Factory implements Provider2<GetAppQuestionsUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public GetAppQuestionsUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetAppQuestionsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so creating this factory never triggers a SysRepository lookup. That
   * happens once per get().
   */
  public static GetAppQuestionsUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new GetAppQuestionsUseCase_Factory(apiRepositoryProvider);
  }

  public static GetAppQuestionsUseCase newInstance(SysRepository apiRepository) {
    return new GetAppQuestionsUseCase(apiRepository);
  }
}
