/*
 * Fills the four dependency fields of a ContinueDrivingFragment for Dagger. create stores four
 * providers. injectMembers then draws one value from each provider and passes it to a static
 * setter that assigns the matching fragment field. The setters can be used alone to replace a
 * single field without touching the others.
 */
package com.dralator.app.ui.logbook.driving.continue_driving;

import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.AutoOnDuty;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers instead of values, so every injectMembers call asks each provider again. Whether
 * the result is shared or new depends on the provider's binding.
 */
public final class ContinueDrivingFragment_MembersInjector implements MembersInjector<ContinueDrivingFragment> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<AutoOnDuty> autoOnDutyProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<IPreference> preferencesProvider;

  public ContinueDrivingFragment_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<AutoOnDuty> autoOnDutyProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<IPreference> preferencesProvider) {
    this.appModelProvider = appModelProvider;
    this.autoOnDutyProvider = autoOnDutyProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContinueDrivingFragment> create(Provider<AppModel> appModelProvider,
      Provider<AutoOnDuty> autoOnDutyProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<IPreference> preferencesProvider) {
    return new ContinueDrivingFragment_MembersInjector(appModelProvider, autoOnDutyProvider, eldConnectionProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContinueDrivingFragment instance) {
    injectAppModel(instance, appModelProvider.get());
    injectAutoOnDuty(instance, autoOnDutyProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check, so these fragment fields must be
   * visible to this package.
   */
  public static void injectAppModel(ContinueDrivingFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectAutoOnDuty(ContinueDrivingFragment instance, AutoOnDuty autoOnDuty) {
    instance.autoOnDuty = autoOnDuty;
  }

  public static void injectEldConnection(ContinueDrivingFragment instance,
      EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  public static void injectPreferences(ContinueDrivingFragment instance,
      IPreference preferences) {
    instance.preferences = preferences;
  }
}
