/*
 * Fills four fields of a LogBookFragment from four Dagger Providers. Preferences and the
 * EldManager are written through the static setters of BaseFragment_MembersInjector, so that class
 * owns those two assignments. The AppModel and EldConnection are set by the static setters here.
 * injectMembers calls all four in a fixed order, fetching one value from each provider per call.
 */
package com.dralator.app.ui.logbook;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.core.EldConnection;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;
import com.dralator.app.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogBookFragment_MembersInjector implements MembersInjector<LogBookFragment> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  /**
   * Constructor parameters and create are in the same order: preferences, EldManager, AppModel,
   * EldConnection. Callers must pass providers in that order.
   */
  public LogBookFragment_MembersInjector(Provider<IPreference> preferencesProvider,
      Provider<EldManager> mEldManagerProvider, Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mEldManagerProvider = mEldManagerProvider;
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
  }

  public static MembersInjector<LogBookFragment> create(
      Provider<IPreference> preferencesProvider, Provider<EldManager> mEldManagerProvider,
      Provider<AppModel> appModelProvider, Provider<EldConnection> eldConnectionProvider) {
    return new LogBookFragment_MembersInjector(preferencesProvider, mEldManagerProvider, appModelProvider, eldConnectionProvider);
  }

  @Override
  public void injectMembers(LogBookFragment instance) {
    // The instance is passed to the BaseFragment setters, so LogBookFragment must be assignable to
    // the type those setters take.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectMEldManager(instance, mEldManagerProvider.get());
    // Fields are set one after another. If a provider throws, the fields set before it stay set
    // and the later ones remain unset.
    injectAppModel(instance, appModelProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
  }

  /**
   * Static so a test or another injector can set the field without holding a provider.
   */
  public static void injectAppModel(LogBookFragment instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectEldConnection(LogBookFragment instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }
}
