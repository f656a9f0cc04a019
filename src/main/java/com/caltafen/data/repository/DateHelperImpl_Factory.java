/*
 * Creates DateHelperImpl objects for Dagger. get() takes an IPreference from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() call returns a new
 * DateHelperImpl.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class DateHelperImpl_Factory implements Factory {
  private final Provider iPreferenceProvider;

  public DateHelperImpl_Factory(Provider iPreferenceProvider) {
    this.iPreferenceProvider = iPreferenceProvider;
  }

  @Override
  public DateHelperImpl get() {
    // The cast throws ClassCastException if the provider returns an object that is not an
    // IPreference.
    return newInstance((IPreference) iPreferenceProvider.get());
  }

  public static DateHelperImpl_Factory create(Provider iPreferenceProvider) {
    return new DateHelperImpl_Factory(iPreferenceProvider);
  }

  public static DateHelperImpl newInstance(IPreference preference) {
    return new DateHelperImpl(preference);
  }
}
