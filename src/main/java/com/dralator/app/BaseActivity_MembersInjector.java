/*
 * Fills six fields of a BaseActivity from providers: the ELD manager, ELD connection, BLE manager,
 * preferences, app model and log database. The providers are captured once, through the
 * constructor or create(). injectMembers then calls get() on each one and passes the result to a
 * static setter that assigns the field directly. No setter checks its argument, so whatever a
 * provider returns, null included, is stored as is.
 */
package com.dralator.app;

import com.iosix.eldblelib.EldManager;
import com.caltafen.core.utils.EldConnection;
import com.dralator.app.custom.CustomBleManager;
import com.dralator.app.database.log.LogDatabase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<CustomBleManager> bleManagerProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<LogDatabase> dbProvider;

  public BaseActivity_MembersInjector(Provider<EldManager> mEldManagerProvider,
      Provider<EldConnection> eldConnectionProvider, Provider<CustomBleManager> bleManagerProvider,
      Provider<IPreference> preferencesProvider, Provider<AppModel> appModelProvider,
      Provider<LogDatabase> dbProvider) {
    this.mEldManagerProvider = mEldManagerProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.appModelProvider = appModelProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Same as calling the constructor; providers are stored, not called, so nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<EldManager> mEldManagerProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<CustomBleManager> bleManagerProvider, Provider<IPreference> preferencesProvider,
      Provider<AppModel> appModelProvider, Provider<LogDatabase> dbProvider) {
    return new BaseActivity_MembersInjector(mEldManagerProvider, eldConnectionProvider, bleManagerProvider, preferencesProvider, appModelProvider, dbProvider);
  }

  /**
   * Calls get() on every provider on each call, so an unscoped provider yields a new object per
   * activity while a scoped one yields the shared instance. If one get() throws, the run stops and
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMEldManager(instance, mEldManagerProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
    injectBleManager(instance, bleManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectDb(instance, dbProvider.get());
  }

  /**
   * Assigns the field directly, so this compiles only while BaseActivity's field is not private.
   * Each setter can also be called on its own, without a provider.
   */
  public static void injectMEldManager(BaseActivity instance, EldManager mEldManager) {
    instance.mEldManager = mEldManager;
  }

  public static void injectEldConnection(BaseActivity instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  public static void injectBleManager(BaseActivity instance, CustomBleManager bleManager) {
    instance.bleManager = bleManager;
  }

  public static void injectPreferences(BaseActivity instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppModel(BaseActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectDb(BaseActivity instance, LogDatabase db) {
    instance.db = db;
  }
}
