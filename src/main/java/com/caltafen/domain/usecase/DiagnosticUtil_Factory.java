package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import e7.a_2;

/**
 * Builds DiagnosticUtil from a Context source and a preference source. Each get() returns a new
 * DiagnosticUtil, not a shared one.
 */
public final class DiagnosticUtil_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 preferencesProvider;

  public DiagnosticUtil_Factory(a_2 contextProvider,
      a_2 preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DiagnosticUtil get() {
    // Swapped sources surface here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (IPreference) preferencesProvider.get());
  }

  public static DiagnosticUtil_Factory create(a_2 contextProvider,
      a_2 preferencesProvider) {
    return new DiagnosticUtil_Factory(contextProvider, preferencesProvider);
  }

  public static DiagnosticUtil newInstance(Context context, IPreference preferences) {
    return new DiagnosticUtil(context, preferences);
  }
}
