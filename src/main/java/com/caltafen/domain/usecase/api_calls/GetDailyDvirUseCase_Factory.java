/*
 * Supplies GetDailyDvirUseCase instances. get() pulls a SysRepository from apiRepositoryProvider
 * and forwards it to newInstance, which calls the constructor.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetDailyDvirUseCase_Factory implements Factory<GetDailyDvirUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetDailyDvirUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetDailyDvirUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetDailyDvirUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetDailyDvirUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Skips provider lookup so a caller holding a repository can build the use case; each call
   * yields a new object.
   */
  public static GetDailyDvirUseCase newInstance(SysRepository apiRepository) {
    return new GetDailyDvirUseCase(apiRepository);
  }
}
