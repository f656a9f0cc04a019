/*
 * Fills the injectable fields of a BleProfileServiceReadyActivity, for any TrackerBinder type E,
 * from eight Dagger providers stored at construction. Each injectMembers call takes one value from
 * every provider. It first writes the base-activity fields through BaseActivity_MembersInjector's
 * static helpers. It then writes the activity's own appModel and preferences fields through the
 * two static setters here.
 */
package com.dralator.app.eld;

import app.eld.service.TrackerBinder;
import com.caltafen.domain.config.AppModel;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.BaseActivity_MembersInjector;
import com.caltafen.core.utils.EldConnection;
import com.dralator.app.custom.CustomBleManager;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.pref.PreferenceIml;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleProfileServiceReadyActivity_MembersInjector<E extends TrackerBinder> implements MembersInjector<BleProfileServiceReadyActivity<E>> {
  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<CustomBleManager> bleManagerProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<LogDatabase> dbProvider;

  /**
   * Second AppModel provider, used only for the activity's own appModel field; appModelProvider
   * feeds the base field, so the two get() calls can return different objects unless the binding
   * is scoped.
   */
  private final Provider<AppModel> appModelProvider2;

  /**
   * Feeds the activity's own preferences field, typed as the concrete PreferenceIml rather than
   * the IPreference used for the base field.
   */
  private final Provider<PreferenceIml> preferencesProvider2;

  public BleProfileServiceReadyActivity_MembersInjector(
      Provider<EldManager> mEldManagerProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<CustomBleManager> bleManagerProvider, Provider<IPreference> preferencesProvider,
      Provider<AppModel> appModelProvider, Provider<LogDatabase> dbProvider,
      Provider<AppModel> appModelProvider2, Provider<PreferenceIml> preferencesProvider2) {
    this.mEldManagerProvider = mEldManagerProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.appModelProvider = appModelProvider;
    this.dbProvider = dbProvider;
    this.appModelProvider2 = appModelProvider2;
    this.preferencesProvider2 = preferencesProvider2;
  }

  /**
   * Takes the providers in the constructor's order; the two AppModel arguments share a type, so
   * swapping them compiles but fills the wrong field.
   */
  public static <E extends TrackerBinder> MembersInjector<BleProfileServiceReadyActivity<E>> create(
      Provider<EldManager> mEldManagerProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<CustomBleManager> bleManagerProvider, Provider<IPreference> preferencesProvider,
      Provider<AppModel> appModelProvider, Provider<LogDatabase> dbProvider,
      Provider<AppModel> appModelProvider2, Provider<PreferenceIml> preferencesProvider2) {
    return new BleProfileServiceReadyActivity_MembersInjector<>(mEldManagerProvider, eldConnectionProvider, bleManagerProvider, preferencesProvider, appModelProvider, dbProvider, appModelProvider2, preferencesProvider2);
  }

  @Override
  public void injectMembers(BleProfileServiceReadyActivity<E> instance) {
    // Inherited fields are written first; if any get() throws, the fields already written stay set
    // and the rest are left untouched.
    BaseActivity_MembersInjector.injectMEldManager(instance, mEldManagerProvider.get());
    BaseActivity_MembersInjector.injectEldConnection(instance, eldConnectionProvider.get());
    BaseActivity_MembersInjector.injectBleManager(instance, bleManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectAppModel(instance, appModelProvider.get());
    BaseActivity_MembersInjector.injectDb(instance, dbProvider.get());
    injectAppModel(instance, appModelProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
  }

  public static <E extends TrackerBinder> void injectAppModel(
      BleProfileServiceReadyActivity<E> instance, AppModel appModel) {
    // Plain assignment with no null check, so the field must be visible from this package and a
    // null argument leaves it null.
    instance.appModel = appModel;
  }

  public static <E extends TrackerBinder> void injectPreferences(
      BleProfileServiceReadyActivity<E> instance, PreferenceIml preferences) {
    instance.preferences = preferences;
  }
}
