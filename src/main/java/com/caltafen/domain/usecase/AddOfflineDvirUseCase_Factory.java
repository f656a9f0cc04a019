package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;

import e7.a_2;

/**
 * Builds AddOfflineDvirUseCase from two dependency sources. Every get() call resolves both sources
 * again and returns a new instance.
 */
public final class AddOfflineDvirUseCase_Factory implements b_2 {
  private final a_2 dvirDaoProvider;

  private final a_2 preferencesProvider;

  public AddOfflineDvirUseCase_Factory(a_2 dvirDaoProvider,
      a_2 preferencesProvider) {
    this.dvirDaoProvider = dvirDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddOfflineDvirUseCase get() {
    // If the two sources were passed to the constructor in swapped order, these casts throw
    // ClassCastException.
    return newInstance((DvirRepository) dvirDaoProvider.get(), (IPreference) preferencesProvider.get());
  }

  public static AddOfflineDvirUseCase_Factory create(a_2 dvirDaoProvider,
      a_2 preferencesProvider) {
    return new AddOfflineDvirUseCase_Factory(dvirDaoProvider, preferencesProvider);
  }

  public static AddOfflineDvirUseCase newInstance(DvirRepository dvirDao,
      IPreference preferences) {
    return new AddOfflineDvirUseCase(dvirDao, preferences);
  }
}
