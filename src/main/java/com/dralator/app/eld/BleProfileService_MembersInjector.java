package com.dralator.app.eld;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.domain.config.AppModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets appModel and eldConnection on a BleProfileService. TrackerService_MembersInjector calls
 * these static setters for the two fields TrackerService inherits.
 */
public final class BleProfileService_MembersInjector implements MembersInjector<BleProfileService> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  public BleProfileService_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider) {
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
  }

  public static MembersInjector<BleProfileService> create(Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider) {
    return new BleProfileService_MembersInjector(appModelProvider, eldConnectionProvider);
  }

  @Override
  public void injectMembers(BleProfileService instance) {
    // appModel is set before eldConnection, and each provider is queried once per call.
    injectAppModel(instance, appModelProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
  }

  /**
   * Injects dependencies into the {@link BleProfileService#appModel} field. This method does not
   * inject inherited members.
   * @see #injectMembers(BleProfileService)
   */
  public static void injectAppModel(BleProfileService instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  /**
   * Injects dependencies into the {@link BleProfileService#eldConnection} field. This method does
   * not inject inherited members.
   * @see #injectMembers(BleProfileService)
   */
  public static void injectEldConnection(BleProfileService instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }
}
