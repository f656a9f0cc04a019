/*
 * Supplies NetworkModeChangeUseCase objects to Dagger from one SysRepository provider. get
 * resolves it on every call and builds the use case through newInstance, which callers that
 * already hold a repository can also use directly.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class NetworkModeChangeUseCase_Factory implements Factory {
  private final Provider sysRepositoryProvider;

  public NetworkModeChangeUseCase_Factory(Provider sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public NetworkModeChangeUseCase get() {
    return newInstance((SysRepository) sysRepositoryProvider.get());
  }

  public static NetworkModeChangeUseCase_Factory create(
      Provider sysRepositoryProvider) {
    return new NetworkModeChangeUseCase_Factory(sysRepositoryProvider);
  }

  public static NetworkModeChangeUseCase newInstance(SysRepository sysRepository) {
    return new NetworkModeChangeUseCase(sysRepository);
  }
}
