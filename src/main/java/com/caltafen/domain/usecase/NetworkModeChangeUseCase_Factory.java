package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds NetworkModeChangeUseCase from a single SysRepository source. Nothing is cached, so each
 * get() returns a new use case.
 */
public final class NetworkModeChangeUseCase_Factory implements b_2 {
  private final a_2 sysRepositoryProvider;

  public NetworkModeChangeUseCase_Factory(a_2 sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public NetworkModeChangeUseCase get() {
    return newInstance((SysRepository) sysRepositoryProvider.get());
  }

  public static NetworkModeChangeUseCase_Factory create(
      a_2 sysRepositoryProvider) {
    return new NetworkModeChangeUseCase_Factory(sysRepositoryProvider);
  }

  public static NetworkModeChangeUseCase newInstance(SysRepository sysRepository) {
    return new NetworkModeChangeUseCase(sysRepository);
  }
}
