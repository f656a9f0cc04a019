/*
 * Supplies SysApiService objects to Dagger. get() asks the IPreference provider for a value at
 * call time and hands it to newInstance, which calls the constructor, so each get() builds a new
 * service; create() only wraps the provider.
 */
package com.dralator.app.network;

import com.dralator.app.pref.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysApiService_Factory implements Factory<SysApiService> {
  private final Provider<IPreference> preferencesProvider;

  public SysApiService_Factory(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SysApiService get() {
    return newInstance(preferencesProvider.get());
  }

  public static SysApiService_Factory create(Provider<IPreference> preferencesProvider) {
    return new SysApiService_Factory(preferencesProvider);
  }

  public static SysApiService newInstance(IPreference preferences) {
    return new SysApiService(preferences);
  }
}
