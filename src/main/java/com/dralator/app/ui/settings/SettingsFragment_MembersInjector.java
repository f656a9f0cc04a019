/*
 * Fills the four injected fields of a SettingsFragment from Dagger providers. injectMembers draws
 * one value from each provider and writes it through the matching static setter. The setters are
 * public, so other code can inject a single field with a value it already holds.
 */
package com.dralator.app.ui.settings;

import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<DiagnosticUtil> diagnosisUtilProvider;

  public SettingsFragment_MembersInjector(Provider<EldConnection> eldConnectionProvider,
      Provider<IPreference> preferencesProvider, Provider<AppModel> appModelProvider,
      Provider<DiagnosticUtil> diagnosisUtilProvider) {
    this.eldConnectionProvider = eldConnectionProvider;
    this.preferencesProvider = preferencesProvider;
    this.appModelProvider = appModelProvider;
    this.diagnosisUtilProvider = diagnosisUtilProvider;
  }

  /**
   * Returns a new injector each time, holding the four given providers.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<EldConnection> eldConnectionProvider, Provider<IPreference> preferencesProvider,
      Provider<AppModel> appModelProvider, Provider<DiagnosticUtil> diagnosisUtilProvider) {
    return new SettingsFragment_MembersInjector(eldConnectionProvider, preferencesProvider, appModelProvider, diagnosisUtilProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The fields are written in this fixed order, with one get() per provider. Injecting the same
    // fragment twice overwrites all four fields with whatever the providers return then.
    injectEldConnection(instance, eldConnectionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectDiagnosisUtil(instance, diagnosisUtilProvider.get());
  }

  public static void injectEldConnection(SettingsFragment instance, EldConnection eldConnection) {
    // Writes the field directly, so SettingsFragment.eldConnection must stay non-private and
    // reachable from this package. The other three setters below have the same requirement.
    instance.eldConnection = eldConnection;
  }

  public static void injectPreferences(SettingsFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppModel(SettingsFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  /**
   * The value is stored as given, and a null passed here lands in the field unchanged.
   */
  public static void injectDiagnosisUtil(SettingsFragment instance, DiagnosticUtil diagnosisUtil) {
    instance.diagnosisUtil = diagnosisUtil;
  }
}
