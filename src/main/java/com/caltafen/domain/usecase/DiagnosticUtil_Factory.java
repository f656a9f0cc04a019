/*
 * Creates DiagnosticUtil objects for Dagger from a Context provider and an IPreference provider;
 * get resolves both on each call and hands them to newInstance. DeviceInfoUseCase_Factory casts
 * its fourth provider to the type built here.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class DiagnosticUtil_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  public DiagnosticUtil_Factory(Provider contextProvider,
      Provider preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DiagnosticUtil get() {
    return newInstance((Context) contextProvider.get(), (IPreference) preferencesProvider.get());
  }

  public static DiagnosticUtil_Factory create(Provider contextProvider,
      Provider preferencesProvider) {
    return new DiagnosticUtil_Factory(contextProvider, preferencesProvider);
  }

  public static DiagnosticUtil newInstance(Context context, IPreference preferences) {
    return new DiagnosticUtil(context, preferences);
  }
}
