package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds InsertAutoOnUseCase from SysRepository and preference sources. Each get() returns a new
 * instance.
 */
public final class InsertAutoOnUseCase_Factory implements b_2 {
  private final a_2 sysRepositoryProvider;

  private final a_2 preferenceProvider;

  public InsertAutoOnUseCase_Factory(a_2 sysRepositoryProvider,
      a_2 preferenceProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InsertAutoOnUseCase get() {
    // Sources are queried in argument order. Swapping them at construction is caught only by these
    // casts.
    return newInstance((SysRepository) sysRepositoryProvider.get(), (IPreference) preferenceProvider.get());
  }

  public static InsertAutoOnUseCase_Factory create(a_2 sysRepositoryProvider,
      a_2 preferenceProvider) {
    return new InsertAutoOnUseCase_Factory(sysRepositoryProvider, preferenceProvider);
  }

  public static InsertAutoOnUseCase newInstance(SysRepository sysRepository,
      IPreference preference) {
    return new InsertAutoOnUseCase(sysRepository, preference);
  }
}
