/*
 * Fills the preferences field of a ConfirmChangedLogsFragment with an IPreference from the stored
 * provider. injectMembers asks the provider for a value on every call and passes it to the static
 * injectPreferences. That method writes the field directly, so the field must stay visible to this
 * package.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmChangedLogsFragment_MembersInjector implements MembersInjector<ConfirmChangedLogsFragment> {
  private final Provider<IPreference> preferencesProvider;

  public ConfirmChangedLogsFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ConfirmChangedLogsFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new ConfirmChangedLogsFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ConfirmChangedLogsFragment instance) {
    // The provider is called once per injectMembers call, never cached here.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ConfirmChangedLogsFragment instance,
      IPreference preferences) {
    instance.preferences = preferences;
  }
}
