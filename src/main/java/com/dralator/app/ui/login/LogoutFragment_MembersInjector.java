/*
 * Fills five fields of a LogoutFragment from matching providers: an EldConnection, an AppModel, an
 * EldManager, an IPreference and a ResetEldUseCase. The constructor and create only store the
 * providers. injectMembers calls get on each provider and hands the result to a static setter that
 * assigns the field. The setters are public and static, so any single field can also be set
 * without a provider.
 */
package com.dralator.app.ui.login;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.core.EldConnection;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  /**
   * Each provider is queried once per injectMembers call and never at construction.
   */
  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<ResetEldUseCase> resetEldUseCaseProvider;

  public LogoutFragment_MembersInjector(Provider<EldConnection> eldConnectionProvider,
      Provider<AppModel> appModelProvider, Provider<EldManager> mEldManagerProvider,
      Provider<IPreference> preferencesProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider) {
    this.eldConnectionProvider = eldConnectionProvider;
    this.appModelProvider = appModelProvider;
    this.mEldManagerProvider = mEldManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.resetEldUseCaseProvider = resetEldUseCaseProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<EldConnection> eldConnectionProvider, Provider<AppModel> appModelProvider,
      Provider<EldManager> mEldManagerProvider, Provider<IPreference> preferencesProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider) {
    return new LogoutFragment_MembersInjector(eldConnectionProvider, appModelProvider, mEldManagerProvider, preferencesProvider, resetEldUseCaseProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // Fields are set one after another in this fixed order. If the get of one provider throws, the
    // fields after it stay unassigned on that instance.
    injectEldConnection(instance, eldConnectionProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectMEldManager(instance, mEldManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectResetEldUseCase(instance, resetEldUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private in LogoutFragment. The value
   * is stored as given, with no null check.
   */
  public static void injectEldConnection(LogoutFragment instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  public static void injectAppModel(LogoutFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectMEldManager(LogoutFragment instance, EldManager mEldManager) {
    instance.mEldManager = mEldManager;
  }

  public static void injectPreferences(LogoutFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectResetEldUseCase(LogoutFragment instance,
      ResetEldUseCase resetEldUseCase) {
    instance.resetEldUseCase = resetEldUseCase;
  }
}
