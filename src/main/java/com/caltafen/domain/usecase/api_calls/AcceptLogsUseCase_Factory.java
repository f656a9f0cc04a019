/*
 * Creates AcceptLogsUseCase objects. get() resolves a SysRepository from apiRepositoryProvider and
 * passes it to newInstance, which constructs a fresh instance each time.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class AcceptLogsUseCase_Factory implements Factory<AcceptLogsUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public AcceptLogsUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public AcceptLogsUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static AcceptLogsUseCase_Factory create(Provider<SysRepository> apiRepositoryProvider) {
    return new AcceptLogsUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository the caller supplies, skipping provider
   * lookup.
   */
  public static AcceptLogsUseCase newInstance(SysRepository apiRepository) {
    return new AcceptLogsUseCase(apiRepository);
  }
}
