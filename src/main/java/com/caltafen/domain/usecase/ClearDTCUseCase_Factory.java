package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import e7.a_2;

/**
 * Builds ClearDTCUseCase from a Context source and a preference source. Nothing is cached, so each
 * get() returns a new instance.
 */
public final class ClearDTCUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 iPreferenceProvider;

  public ClearDTCUseCase_Factory(a_2 contextProvider,
      a_2 iPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.iPreferenceProvider = iPreferenceProvider;
  }

  @Override
  public ClearDTCUseCase get() {
    // A swapped pair of sources fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (IPreference) iPreferenceProvider.get());
  }

  public static ClearDTCUseCase_Factory create(a_2 contextProvider,
      a_2 iPreferenceProvider) {
    return new ClearDTCUseCase_Factory(contextProvider, iPreferenceProvider);
  }

  public static ClearDTCUseCase newInstance(Context context, IPreference iPreference) {
    return new ClearDTCUseCase(context, iPreference);
  }
}
