/*
 * Creates SendDriverFeedbackUseCase objects. get() resolves a SysRepository from
 * apiRepositoryProvider and hands it to newInstance, which calls the constructor directly.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class SendDriverFeedbackUseCase_Factory implements Factory<SendDriverFeedbackUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public SendDriverFeedbackUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SendDriverFeedbackUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static SendDriverFeedbackUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new SendDriverFeedbackUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so wiring code or tests that already hold a repository can build
   * the use case with it, and each call makes a new instance.
   */
  public static SendDriverFeedbackUseCase newInstance(SysRepository apiRepository) {
    return new SendDriverFeedbackUseCase(apiRepository);
  }
}
