package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class UndefinedUseCase_Factory implements Provider2<UndefinedUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public UndefinedUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UndefinedUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. No SysRepository is requested until get() runs.
   */
  public static UndefinedUseCase_Factory create(InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new UndefinedUseCase_Factory(sysRepositoryProvider);
  }

  public static UndefinedUseCase newInstance(SysRepository sysRepository) {
    return new UndefinedUseCase(sysRepository);
  }
}
