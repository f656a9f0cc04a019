/*
 * Creates NotificationReceiverHandler objects for Dagger from thirteen providers. These cover
 * preferences, the repository, the ELD manager and connection, the app model, a diagnostic helper,
 * the log database and six use cases. Construction, through the constructor or the static create,
 * only records the providers. get pulls one value from each in a fixed order and forwards them to
 * newInstance, which calls the handler's constructor. Each get therefore builds a new handler,
 * while sharing of the dependencies depends on how each is bound.
 */
package com.dralator.app.network;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.ForceStopUseCase;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.dralator.app.domain.usecase.RestartBluetoothUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the final provider fields, so one factory can serve many get calls.
 */
public final class NotificationReceiverHandler_Factory implements Factory<NotificationReceiverHandler> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  /**
   * The providers from here down to updateUserInfo supply the use cases for stopping services,
   * force stopping, resetting the ELD, restarting Bluetooth and updating user info; deviceInfo is
   * the sixth use case and comes last.
   */
  private final Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider;

  private final Provider<ForceStopUseCase> forceStopUseCaseProvider;

  private final Provider<ResetEldUseCase> resetEldUseCaseProvider;

  private final Provider<RestartBluetoothUseCase> restartBluetoothUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<DiagnosticUtil> diagnosticUtilProvider;

  private final Provider<LogDatabase> dbProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  public NotificationReceiverHandler_Factory(Provider<IPreference> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<EldManager> mEldManagerProvider,
      Provider<AppModel> appModelProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider,
      Provider<RestartBluetoothUseCase> restartBluetoothUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider, Provider<LogDatabase> dbProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    // Stores each provider without calling it; nothing is resolved until get runs.
    this.preferencesProvider = preferencesProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.mEldManagerProvider = mEldManagerProvider;
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.stopAllServiceUseCaseProvider = stopAllServiceUseCaseProvider;
    this.forceStopUseCaseProvider = forceStopUseCaseProvider;
    this.resetEldUseCaseProvider = resetEldUseCaseProvider;
    this.restartBluetoothUseCaseProvider = restartBluetoothUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.diagnosticUtilProvider = diagnosticUtilProvider;
    this.dbProvider = dbProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
  }

  @Override
  public NotificationReceiverHandler get() {
    // All thirteen get calls run before the handler is built, so a provider that throws aborts
    // construction before any handler exists; the order follows newInstance's parameter list.
    return newInstance(preferencesProvider.get(), sysRepositoryProvider.get(), mEldManagerProvider.get(), appModelProvider.get(), eldConnectionProvider.get(), stopAllServiceUseCaseProvider.get(), forceStopUseCaseProvider.get(), resetEldUseCaseProvider.get(), restartBluetoothUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), diagnosticUtilProvider.get(), dbProvider.get(), deviceInfoUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order; it performs
   * no checks or caching and returns a fresh factory on each call.
   */
  public static NotificationReceiverHandler_Factory create(
      Provider<IPreference> preferencesProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<EldManager> mEldManagerProvider, Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider,
      Provider<RestartBluetoothUseCase> restartBluetoothUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider, Provider<LogDatabase> dbProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    return new NotificationReceiverHandler_Factory(preferencesProvider, sysRepositoryProvider, mEldManagerProvider, appModelProvider, eldConnectionProvider, stopAllServiceUseCaseProvider, forceStopUseCaseProvider, resetEldUseCaseProvider, restartBluetoothUseCaseProvider, updateUserInfoUseCaseProvider, diagnosticUtilProvider, dbProvider, deviceInfoUseCaseProvider);
  }

  /**
   * Builds a handler directly from already resolved values, skipping providers, for callers that
   * hold every dependency; the argument order is the same as in get and create.
   */
  public static NotificationReceiverHandler newInstance(IPreference preferences,
      SysRepository sysRepository, EldManager mEldManager, AppModel appModel,
      EldConnection eldConnection, StopAllServiceUseCase stopAllServiceUseCase,
      ForceStopUseCase forceStopUseCase, ResetEldUseCase resetEldUseCase,
      RestartBluetoothUseCase restartBluetoothUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase, DiagnosticUtil diagnosticUtil, LogDatabase db,
      DeviceInfoUseCase deviceInfoUseCase) {
    return new NotificationReceiverHandler(preferences, sysRepository, mEldManager, appModel, eldConnection, stopAllServiceUseCase, forceStopUseCase, resetEldUseCase, restartBluetoothUseCase, updateUserInfoUseCase, diagnosticUtil, db, deviceInfoUseCase);
  }
}
