/*
 * Fills a BaseDialogFragment's preferences field with an IPreference taken from the held Provider.
 * Each injectMembers call asks the provider again, so whether fragments share one object depends
 * on how that provider is bound.
 */
package com.dralator.app.ui;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<IPreference> preferencesProvider;

  public BaseDialogFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new BaseDialogFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static so a caller can set the field from a ready value without a provider; it assigns the
  // value as given, null included.
  public static void injectPreferences(BaseDialogFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
