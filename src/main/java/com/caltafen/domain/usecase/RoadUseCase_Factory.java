/*
 * Supplies RoadUseCase instances through Dagger's Factory contract. Each get() call asks the held
 * SysRepository provider for a repository and passes it to newInstance, which constructs a new
 * RoadUseCase, so two calls never return the same object.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class RoadUseCase_Factory implements Factory<RoadUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public RoadUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public RoadUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static RoadUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new RoadUseCase_Factory(sysRepositoryProvider);
  }

  public static RoadUseCase newInstance(SysRepository sysRepository) {
    return new RoadUseCase(sysRepository);
  }
}
