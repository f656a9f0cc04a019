/*
 * Supplies DownloadsUpUseCase instances. Every get() call asks the repository provider for a
 * SysRepository and passes it to newInstance, which constructs a new object.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class DownloadsUpUseCase_Factory implements Factory<DownloadsUpUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public DownloadsUpUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DownloadsUpUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static DownloadsUpUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new DownloadsUpUseCase_Factory(sysRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already available, building the use case exactly as
   * get() would.
   */
  public static DownloadsUpUseCase newInstance(SysRepository sysRepository) {
    return new DownloadsUpUseCase(sysRepository);
  }
}
