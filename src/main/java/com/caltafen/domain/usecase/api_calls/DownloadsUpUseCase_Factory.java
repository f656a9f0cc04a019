package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class DownloadsUpUseCase_Factory implements Provider2<DownloadsUpUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public DownloadsUpUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DownloadsUpUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved. The SysRepository is requested in get(), once per call.
   */
  public static DownloadsUpUseCase_Factory create(InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new DownloadsUpUseCase_Factory(sysRepositoryProvider);
  }

  public static DownloadsUpUseCase newInstance(SysRepository sysRepository) {
    return new DownloadsUpUseCase(sysRepository);
  }
}
