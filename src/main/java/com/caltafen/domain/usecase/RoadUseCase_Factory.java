package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class RoadUseCase_Factory implements Provider2<RoadUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public RoadUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public RoadUseCase get() {
    // Each call resolves the repository provider and builds a new RoadUseCase. A null provider
    // passed to create() fails here with NullPointerException.
    return newInstance(sysRepositoryProvider.get());
  }

  public static RoadUseCase_Factory create(InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new RoadUseCase_Factory(sysRepositoryProvider);
  }

  public static RoadUseCase newInstance(SysRepository sysRepository) {
    return new RoadUseCase(sysRepository);
  }
}
