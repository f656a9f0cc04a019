package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds PostAppUpdatedUseCase from a single SysRepository source, resolved again on each get(). A
 * null result reaches the constructor unchanged.
 */
public final class PostAppUpdatedUseCase_Factory implements b_2 {
  private final a_2 sysRepositoryProvider;

  public PostAppUpdatedUseCase_Factory(a_2 sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public PostAppUpdatedUseCase get() {
    return newInstance((SysRepository) sysRepositoryProvider.get());
  }

  public static PostAppUpdatedUseCase_Factory create(
      a_2 sysRepositoryProvider) {
    return new PostAppUpdatedUseCase_Factory(sysRepositoryProvider);
  }

  public static PostAppUpdatedUseCase newInstance(SysRepository sysRepository) {
    return new PostAppUpdatedUseCase(sysRepository);
  }
}
