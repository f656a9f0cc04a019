package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds EldConnectErrorAnalyzer from SysRepository and preference sources. Nothing is cached, so
 * each get() creates a separate analyzer.
 */
public final class EldConnectErrorAnalyzer_Factory implements b_2 {
  private final a_2 sysRepositoryProvider;

  private final a_2 preferenceProvider;

  public EldConnectErrorAnalyzer_Factory(a_2 sysRepositoryProvider,
      a_2 preferenceProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EldConnectErrorAnalyzer get() {
    // These casts are where a misordered constructor call is detected.
    return newInstance((SysRepository) sysRepositoryProvider.get(), (IPreference) preferenceProvider.get());
  }

  public static EldConnectErrorAnalyzer_Factory create(a_2 sysRepositoryProvider,
      a_2 preferenceProvider) {
    return new EldConnectErrorAnalyzer_Factory(sysRepositoryProvider, preferenceProvider);
  }

  public static EldConnectErrorAnalyzer newInstance(SysRepository sysRepository,
      IPreference preference) {
    return new EldConnectErrorAnalyzer(sysRepository, preference);
  }
}
