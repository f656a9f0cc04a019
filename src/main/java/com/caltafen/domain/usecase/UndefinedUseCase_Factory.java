/*
 * Produces UndefinedUseCase objects on demand. get() pulls a SysRepository from the held provider
 * each time and forwards it to newInstance.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class UndefinedUseCase_Factory implements Factory<UndefinedUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public UndefinedUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UndefinedUseCase get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static UndefinedUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new UndefinedUseCase_Factory(sysRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has. This is the same construction
   * path get() takes after resolving its provider.
   */
  public static UndefinedUseCase newInstance(SysRepository sysRepository) {
    return new UndefinedUseCase(sysRepository);
  }
}
