/*
 * Builds AddOfflineDvirUseCase objects for Dagger from a DvirRepository provider and an
 * IPreference provider. create only stores the providers, get resolves both on each call, and
 * newInstance is the one place in this factory that calls the use case constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class AddOfflineDvirUseCase_Factory implements Factory {
  private final Provider dvirDaoProvider;

  private final Provider preferencesProvider;

  public AddOfflineDvirUseCase_Factory(Provider dvirDaoProvider,
      Provider preferencesProvider) {
    this.dvirDaoProvider = dvirDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddOfflineDvirUseCase get() {
    // The providers are raw, so each result is cast here, and a provider that yields another type
    // throws ClassCastException at this point rather than when the factory is wired.
    return newInstance((DvirRepository) dvirDaoProvider.get(), (IPreference) preferencesProvider.get());
  }

  public static AddOfflineDvirUseCase_Factory create(Provider dvirDaoProvider,
      Provider preferencesProvider) {
    return new AddOfflineDvirUseCase_Factory(dvirDaoProvider, preferencesProvider);
  }

  public static AddOfflineDvirUseCase newInstance(DvirRepository dvirDao,
      IPreference preferences) {
    return new AddOfflineDvirUseCase(dvirDao, preferences);
  }
}
