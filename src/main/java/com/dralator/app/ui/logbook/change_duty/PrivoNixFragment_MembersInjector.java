/*
 * Sets a PrivoNixFragment's appModel and preferences fields from two Dagger Providers.
 * injectMembers fetches one value from each provider per call. It then hands each value to its
 * static setter, AppModel first and preferences second. The static setters write the fields
 * directly and can be used on their own with values the caller supplies.
 */
package com.dralator.app.ui.logbook.change_duty;

import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivoNixFragment_MembersInjector implements MembersInjector<PrivoNixFragment> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<IPreference> preferencesProvider;

  /**
   * The AppModel provider comes first here, unlike the view model factory, which takes the
   * SysRepository provider first.
   */
  public PrivoNixFragment_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<IPreference> preferencesProvider) {
    this.appModelProvider = appModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PrivoNixFragment> create(Provider<AppModel> appModelProvider,
      Provider<IPreference> preferencesProvider) {
    return new PrivoNixFragment_MembersInjector(appModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PrivoNixFragment instance) {
    injectAppModel(instance, appModelProvider.get());
    // Runs only after injectAppModel returns. If the AppModel provider throws, preferences stays
    // unset.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectAppModel(PrivoNixFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectPreferences(PrivoNixFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
