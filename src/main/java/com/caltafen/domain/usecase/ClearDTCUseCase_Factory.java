/*
 * Builds ClearDTCUseCase objects for Dagger from a Context provider and an IPreference provider,
 * resolving both on every get and passing them through newInstance to the constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class ClearDTCUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider iPreferenceProvider;

  public ClearDTCUseCase_Factory(Provider contextProvider,
      Provider iPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.iPreferenceProvider = iPreferenceProvider;
  }

  @Override
  public ClearDTCUseCase get() {
    // The Context is resolved before the preference; a provider that yields the wrong type throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (IPreference) iPreferenceProvider.get());
  }

  public static ClearDTCUseCase_Factory create(Provider contextProvider,
      Provider iPreferenceProvider) {
    return new ClearDTCUseCase_Factory(contextProvider, iPreferenceProvider);
  }

  public static ClearDTCUseCase newInstance(Context context, IPreference iPreference) {
    return new ClearDTCUseCase(context, iPreference);
  }
}
