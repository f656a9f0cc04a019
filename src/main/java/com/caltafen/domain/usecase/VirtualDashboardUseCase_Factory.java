/*
 * Produces VirtualDashboardUseCase objects for Dagger. get() asks the held SysRepository provider
 * for a repository on every call and passes it to newInstance, which runs the constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class VirtualDashboardUseCase_Factory implements Factory<VirtualDashboardUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public VirtualDashboardUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public VirtualDashboardUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static VirtualDashboardUseCase_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new VirtualDashboardUseCase_Factory(sysRepositoryProvider);
  }

  /**
   * Lets code that already has a repository build the use case directly, without going through a
   * provider.
   */
  public static VirtualDashboardUseCase newInstance(SysRepository sysRepository) {
    return new VirtualDashboardUseCase(sysRepository);
  }
}
