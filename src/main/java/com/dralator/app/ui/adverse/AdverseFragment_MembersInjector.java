/*
 * Writes an IPreference from the held Provider into an AdverseFragment's preferences field. The
 * provider is asked once per injectMembers call, and its binding decides whether repeated calls
 * return the same object.
 */
package com.dralator.app.ui.adverse;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdverseFragment_MembersInjector implements MembersInjector<AdverseFragment> {
  private final Provider<IPreference> preferencesProvider;

  public AdverseFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AdverseFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new AdverseFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AdverseFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static so the field can be set from a value already in hand, without going through a provider.
  public static void injectPreferences(AdverseFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
