/*
 * Sets the preferences field of a ShortHaulFragment from a provider of the concrete PreferenceIml
 * type, unlike the IPreference interface that the settings and chat code depend on.
 */
package com.dralator.app.ui.shorthaul;

import com.dralator.app.pref.PreferenceIml;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortHaulFragment_MembersInjector implements MembersInjector<ShortHaulFragment> {
  private final Provider<PreferenceIml> preferencesProvider;

  public ShortHaulFragment_MembersInjector(Provider<PreferenceIml> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ShortHaulFragment> create(
      Provider<PreferenceIml> preferencesProvider) {
    return new ShortHaulFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ShortHaulFragment instance) {
    // Each injection asks the provider once.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ShortHaulFragment instance, PreferenceIml preferences) {
    // Direct field write, so ShortHaulFragment.preferences must remain accessible from this
    // package and must accept a PreferenceIml.
    instance.preferences = preferences;
  }
}
