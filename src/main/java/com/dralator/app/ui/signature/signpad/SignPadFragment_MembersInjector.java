/*
 * Fills the appModel and preferences fields of a SignPadFragment from two Dagger providers.
 * injectMembers takes one value from each provider per call and writes it through the static
 * setters, which other code can also call directly with values it already has.
 */
package com.dralator.app.ui.signature.signpad;

import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPadFragment_MembersInjector implements MembersInjector<SignPadFragment> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<IPreference> preferencesProvider;

  public SignPadFragment_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<IPreference> preferencesProvider) {
    this.appModelProvider = appModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SignPadFragment> create(Provider<AppModel> appModelProvider,
      Provider<IPreference> preferencesProvider) {
    return new SignPadFragment_MembersInjector(appModelProvider, preferencesProvider);
  }

  /**
   * Both providers are queried again on every call, so a second injection may assign new objects
   * if the bindings are unscoped. appModel is always written before preferences.
   */
  @Override
  public void injectMembers(SignPadFragment instance) {
    injectAppModel(instance, appModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field cannot be private in
   * SignPadFragment.
   */
  public static void injectAppModel(SignPadFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectPreferences(SignPadFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
