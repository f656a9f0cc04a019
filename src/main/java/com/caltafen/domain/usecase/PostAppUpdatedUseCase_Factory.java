/*
 * Creates PostAppUpdatedUseCase objects for Dagger from a single SysRepository provider, resolved
 * on each get call and passed to newInstance. A provider that yields another type throws
 * ClassCastException at that cast.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class PostAppUpdatedUseCase_Factory implements Factory {
  private final Provider sysRepositoryProvider;

  public PostAppUpdatedUseCase_Factory(Provider sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public PostAppUpdatedUseCase get() {
    return newInstance((SysRepository) sysRepositoryProvider.get());
  }

  public static PostAppUpdatedUseCase_Factory create(
      Provider sysRepositoryProvider) {
    return new PostAppUpdatedUseCase_Factory(sysRepositoryProvider);
  }

  public static PostAppUpdatedUseCase newInstance(SysRepository sysRepository) {
    return new PostAppUpdatedUseCase(sysRepository);
  }
}
