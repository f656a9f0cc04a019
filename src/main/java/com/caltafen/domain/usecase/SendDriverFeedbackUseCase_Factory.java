package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class SendDriverFeedbackUseCase_Factory implements Provider2<SendDriverFeedbackUseCase> {
  /**
   * This provider yields a SysRepository, which becomes the only constructor argument of
   * SendDriverFeedbackUseCase.
   */
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public SendDriverFeedbackUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SendDriverFeedbackUseCase get() {
    // Nothing is cached; every get() constructs a fresh use case.
    return newInstance(apiRepositoryProvider.get());
  }

  public static SendDriverFeedbackUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new SendDriverFeedbackUseCase_Factory(apiRepositoryProvider);
  }

  public static SendDriverFeedbackUseCase newInstance(SysRepository apiRepository) {
    return new SendDriverFeedbackUseCase(apiRepository);
  }
}
