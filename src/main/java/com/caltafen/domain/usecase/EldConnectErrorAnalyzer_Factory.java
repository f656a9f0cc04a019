/*
 * Supplies EldConnectErrorAnalyzer instances to Dagger, built from a SysRepository and an
 * IPreference held as providers. create only stores the providers; get resolves both, the
 * repository first, and passes them to newInstance.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class EldConnectErrorAnalyzer_Factory implements Factory {
  private final Provider sysRepositoryProvider;

  private final Provider preferenceProvider;

  public EldConnectErrorAnalyzer_Factory(Provider sysRepositoryProvider,
      Provider preferenceProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EldConnectErrorAnalyzer get() {
    // A provider that returns a type other than the one the cast expects throws ClassCastException
    // here rather than when the factory is created.
    return newInstance((SysRepository) sysRepositoryProvider.get(), (IPreference) preferenceProvider.get());
  }

  public static EldConnectErrorAnalyzer_Factory create(Provider sysRepositoryProvider,
      Provider preferenceProvider) {
    return new EldConnectErrorAnalyzer_Factory(sysRepositoryProvider, preferenceProvider);
  }

  public static EldConnectErrorAnalyzer newInstance(SysRepository sysRepository,
      IPreference preference) {
    return new EldConnectErrorAnalyzer(sysRepository, preference);
  }
}
