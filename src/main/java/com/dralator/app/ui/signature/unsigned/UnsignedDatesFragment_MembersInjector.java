/*
 * Sets the preferences field of an UnsignedDatesFragment from a single Dagger provider.
 * injectMembers takes a fresh value from the provider on each call and passes it to the static
 * setter.
 */
package com.dralator.app.ui.signature.unsigned;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsignedDatesFragment_MembersInjector implements MembersInjector<UnsignedDatesFragment> {
  private final Provider<IPreference> preferencesProvider;

  public UnsignedDatesFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UnsignedDatesFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new UnsignedDatesFragment_MembersInjector(preferencesProvider);
  }

  /**
   * Re-injecting asks the provider again, so an unscoped binding would replace the earlier object.
   */
  @Override
  public void injectMembers(UnsignedDatesFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field cannot be private.
   */
  public static void injectPreferences(UnsignedDatesFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
