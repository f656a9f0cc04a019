/*
 * Gives a DailyFormFragment its preferences field by fetching an IPreference from the held
 * Provider. injectMembers fetches once per call. The static injectPreferences assigns a supplied
 * value directly, so a caller holding an instance can skip the provider.
 */
package com.dralator.app.ui.dailyform;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyFormFragment_MembersInjector implements MembersInjector<DailyFormFragment> {
  private final Provider<IPreference> preferencesProvider;

  public DailyFormFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DailyFormFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new DailyFormFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DailyFormFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Writes straight into the field, so the field cannot be private.
  public static void injectPreferences(DailyFormFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
