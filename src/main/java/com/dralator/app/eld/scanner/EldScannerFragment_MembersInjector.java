/*
 * Fills four injected fields of an EldScannerFragment from providers captured at construction: a
 * BLE manager, an ELD connection, an EldManager and a preference store. injectMembers pulls one
 * value per provider and hands it to a public static setter that writes the fragment's field
 * directly. The fields must therefore be non-private and reachable from this package.
 */
package com.dralator.app.eld.scanner;

import com.iosix.eldblelib.EldManager;
import com.caltafen.core.utils.EldConnection;
import com.dralator.app.custom.CustomBleManager;
import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EldScannerFragment_MembersInjector implements MembersInjector<EldScannerFragment> {
  private final Provider<CustomBleManager> managerProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<IPreference> preferencesProvider;

  public EldScannerFragment_MembersInjector(Provider<CustomBleManager> managerProvider,
      Provider<EldConnection> eldConnectionProvider, Provider<EldManager> mEldManagerProvider,
      Provider<IPreference> preferencesProvider) {
    this.managerProvider = managerProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.mEldManagerProvider = mEldManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EldScannerFragment> create(
      Provider<CustomBleManager> managerProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<EldManager> mEldManagerProvider, Provider<IPreference> preferencesProvider) {
    return new EldScannerFragment_MembersInjector(managerProvider, eldConnectionProvider, mEldManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EldScannerFragment instance) {
    // The four values are fetched and assigned in this order on every call; whether instances are
    // shared depends on each binding's scope.
    injectManager(instance, managerProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
    injectMEldManager(instance, mEldManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectManager(EldScannerFragment instance, CustomBleManager manager) {
    instance.manager = manager;
  }

  public static void injectEldConnection(EldScannerFragment instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  /**
   * The setter name keeps the m prefix of the target field mEldManager.
   */
  public static void injectMEldManager(EldScannerFragment instance, EldManager mEldManager) {
    instance.mEldManager = mEldManager;
  }

  public static void injectPreferences(EldScannerFragment instance, IPreference preferences) {
    // Takes the IPreference interface rather than a concrete class, so any bound implementation is
    // accepted.
    instance.preferences = preferences;
  }
}
