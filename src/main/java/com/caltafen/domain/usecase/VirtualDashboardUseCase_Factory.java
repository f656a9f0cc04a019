package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class VirtualDashboardUseCase_Factory implements Provider2<VirtualDashboardUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public VirtualDashboardUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public VirtualDashboardUseCase get() {
    // Resolves the repository at call time, so each get() can see a different SysRepository if the
    // provider does not return a fixed instance.
    return newInstance(sysRepositoryProvider.get());
  }

  public static VirtualDashboardUseCase_Factory create(
      InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new VirtualDashboardUseCase_Factory(sysRepositoryProvider);
  }

  public static VirtualDashboardUseCase newInstance(SysRepository sysRepository) {
    return new VirtualDashboardUseCase(sysRepository);
  }
}
