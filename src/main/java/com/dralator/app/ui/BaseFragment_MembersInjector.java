/*
 * Fills a BaseFragment's preferences and mEldManager fields from two Providers. injectMembers asks
 * each provider once per call, preferences first and then mEldManager. The static setters let
 * either field be set from a ready value. Both fields are written directly from this class, so
 * they cannot be private.
 */
package com.dralator.app.ui;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<EldManager> mEldManagerProvider;

  public BaseFragment_MembersInjector(Provider<IPreference> preferencesProvider,
      Provider<EldManager> mEldManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mEldManagerProvider = mEldManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<IPreference> preferencesProvider,
      Provider<EldManager> mEldManagerProvider) {
    return new BaseFragment_MembersInjector(preferencesProvider, mEldManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The two steps run in order and do not depend on each other; if the first provider throws,
    // mEldManager stays unset.
    injectPreferences(instance, preferencesProvider.get());
    injectMEldManager(instance, mEldManagerProvider.get());
  }

  public static void injectPreferences(BaseFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectMEldManager(BaseFragment instance, EldManager mEldManager) {
    instance.mEldManager = mEldManager;
  }
}
