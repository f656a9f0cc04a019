/*
 * Fills the preferences field of an UpdateDutyFragment from a Provider of IPreference. create
 * wraps the provider, and injectMembers pulls one value per call and passes it to the static
 * setter.
 */
package com.dralator.app.ui.logbook.update_duty;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDutyFragment_MembersInjector implements MembersInjector<UpdateDutyFragment> {
  private final Provider<IPreference> preferencesProvider;

  public UpdateDutyFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UpdateDutyFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new UpdateDutyFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(UpdateDutyFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one IPreference
    // depends on that provider.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(UpdateDutyFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
