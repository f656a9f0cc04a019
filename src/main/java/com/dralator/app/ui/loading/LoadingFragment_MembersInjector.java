/*
 * Sets the preferences field of a LoadingFragment from a Dagger Provider of IPreference.
 * injectMembers gets one value per call and delegates to the static injectPreferences. Other code
 * can call that setter with its own value.
 */
package com.dralator.app.ui.loading;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final Provider<IPreference> preferencesProvider;

  public LoadingFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoadingFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new LoadingFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // Each injection asks the provider again rather than caching the value in this object.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(LoadingFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
