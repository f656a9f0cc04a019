/*
 * Fills the five dependency fields of a DrivingPopUpFragment for Dagger. The create method wraps
 * five providers. injectMembers takes one value from each provider and hands it to the matching
 * static setter, which assigns the fragment's field directly. Each static setter can also be
 * called alone to set a single field, for example to place a test double on the fragment.
 */
package com.dralator.app.ui.logbook.driving;

import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.AutoOnDuty;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored instead of values, so every injectMembers call asks them again. Whether
 * that gives a fresh object or a shared one depends on how each type is bound elsewhere.
 */
public final class DrivingPopUpFragment_MembersInjector implements MembersInjector<DrivingPopUpFragment> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<ResetEldUseCase> resetEldUseCaseProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<AutoOnDuty> autoOnDutyProvider;

  public DrivingPopUpFragment_MembersInjector(Provider<IPreference> preferencesProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider, Provider<AppModel> appModelProvider,
      Provider<AutoOnDuty> autoOnDutyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.resetEldUseCaseProvider = resetEldUseCaseProvider;
    this.appModelProvider = appModelProvider;
    this.autoOnDutyProvider = autoOnDutyProvider;
  }

  public static MembersInjector<DrivingPopUpFragment> create(
      Provider<IPreference> preferencesProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider, Provider<AppModel> appModelProvider,
      Provider<AutoOnDuty> autoOnDutyProvider) {
    return new DrivingPopUpFragment_MembersInjector(preferencesProvider, eldConnectionProvider, resetEldUseCaseProvider, appModelProvider, autoOnDutyProvider);
  }

  @Override
  public void injectMembers(DrivingPopUpFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
    injectResetEldUseCase(instance, resetEldUseCaseProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectAutoOnDuty(instance, autoOnDutyProvider.get());
  }

  /**
   * This and the setters below write the field directly, so the matching fields in
   * DrivingPopUpFragment must be visible to this package. No null check is made on the value
   * passed in.
   */
  public static void injectPreferences(DrivingPopUpFragment instance,
      IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectEldConnection(DrivingPopUpFragment instance,
      EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  public static void injectResetEldUseCase(DrivingPopUpFragment instance,
      ResetEldUseCase resetEldUseCase) {
    instance.resetEldUseCase = resetEldUseCase;
  }

  public static void injectAppModel(DrivingPopUpFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectAutoOnDuty(DrivingPopUpFragment instance, AutoOnDuty autoOnDuty) {
    instance.autoOnDuty = autoOnDuty;
  }
}
