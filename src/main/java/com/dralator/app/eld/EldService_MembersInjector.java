/*
 * Fills fourteen injectable fields of an EldService from Dagger providers, covering preferences,
 * the two BLE managers, the app model, the repository, diagnostics, the ELD connection and several
 * use cases. The providers are stored once at construction, either directly or via create. Each
 * injectMembers call takes one value from every provider, in constructor order, and passes it to
 * the matching static setter. Each setter is a plain field assignment, so it can also be called on
 * its own to set one dependency.
 */
package com.dralator.app.eld;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.CustomBleManager;
import com.dralator.app.domain.usecase.CheckDrivingUseCase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.GetAddressUseCase;
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.IosixTruckInfoUseCase;
import com.dralator.app.domain.usecase.LoggerUseCase;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references and no other state, so one injector can serve many
 * EldService instances.
 */
public final class EldService_MembersInjector implements MembersInjector<EldService> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<CustomBleManager> managerProvider;

  private final Provider<EldManager> mEldManagerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<DiagnosticUtil> diagnosticUtilProvider;

  private final Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider;

  private final Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider;

  private final Provider<LoggerUseCase> loggerUseCaseProvider;

  private final Provider<IosixTruckInfoUseCase> iosixTruckInfoUseCaseProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<ResetEldUseCase> resetEldUseCaseProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public EldService_MembersInjector(Provider<IPreference> preferencesProvider,
      Provider<CustomBleManager> managerProvider, Provider<EldManager> mEldManagerProvider,
      Provider<AppModel> appModelProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider,
      Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider,
      Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider,
      Provider<IosixTruckInfoUseCase> iosixTruckInfoUseCaseProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.managerProvider = managerProvider;
    this.mEldManagerProvider = mEldManagerProvider;
    this.appModelProvider = appModelProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.diagnosticUtilProvider = diagnosticUtilProvider;
    this.insertExtraLogsUseCaseProvider = insertExtraLogsUseCaseProvider;
    this.checkDrivingUseCaseProvider = checkDrivingUseCaseProvider;
    this.loggerUseCaseProvider = loggerUseCaseProvider;
    this.iosixTruckInfoUseCaseProvider = iosixTruckInfoUseCaseProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.resetEldUseCaseProvider = resetEldUseCaseProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  /**
   * Forwards all fourteen providers unchanged in the constructor's order. Adding a dependency
   * means extending the fields, both parameter lists, this call and injectMembers together.
   */
  public static MembersInjector<EldService> create(Provider<IPreference> preferencesProvider,
      Provider<CustomBleManager> managerProvider, Provider<EldManager> mEldManagerProvider,
      Provider<AppModel> appModelProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider,
      Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider,
      Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider,
      Provider<IosixTruckInfoUseCase> iosixTruckInfoUseCaseProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<ResetEldUseCase> resetEldUseCaseProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new EldService_MembersInjector(preferencesProvider, managerProvider, mEldManagerProvider, appModelProvider, sysRepositoryProvider, diagnosticUtilProvider, insertExtraLogsUseCaseProvider, checkDrivingUseCaseProvider, loggerUseCaseProvider, iosixTruckInfoUseCaseProvider, eldConnectionProvider, resetEldUseCaseProvider, deviceInfoUseCaseProvider, getAddressUseCaseProvider);
  }

  @Override
  public void injectMembers(EldService instance) {
    // Each get() runs once per call, so an unscoped binding yields a fresh object for this
    // instance. If a provider throws, the fields already written stay set and the later ones keep
    // their previous values.
    injectPreferences(instance, preferencesProvider.get());
    injectManager(instance, managerProvider.get());
    injectMEldManager(instance, mEldManagerProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectSysRepository(instance, sysRepositoryProvider.get());
    injectDiagnosticUtil(instance, diagnosticUtilProvider.get());
    injectInsertExtraLogsUseCase(instance, insertExtraLogsUseCaseProvider.get());
    injectCheckDrivingUseCase(instance, checkDrivingUseCaseProvider.get());
    injectLoggerUseCase(instance, loggerUseCaseProvider.get());
    injectIosixTruckInfoUseCase(instance, iosixTruckInfoUseCaseProvider.get());
    // All fields are assigned before this method returns, so code on the instance should rely on
    // any of them only after injectMembers completes.
    injectEldConnection(instance, eldConnectionProvider.get());
    injectResetEldUseCase(instance, resetEldUseCaseProvider.get());
    injectDeviceInfoUseCase(instance, deviceInfoUseCaseProvider.get());
    injectGetAddressUseCase(instance, getAddressUseCaseProvider.get());
  }

  /**
   * Direct assignment with no null check, so the field must be reachable from this package and
   * passing null leaves the service without preferences.
   */
  public static void injectPreferences(EldService instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectManager(EldService instance, CustomBleManager manager) {
    instance.manager = manager;
  }

  /**
   * Sets the EldManager separately from the CustomBleManager above; the two are independent fields
   * filled from independent providers.
   */
  public static void injectMEldManager(EldService instance, EldManager mEldManager) {
    instance.mEldManager = mEldManager;
  }

  public static void injectAppModel(EldService instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectSysRepository(EldService instance, SysRepository sysRepository) {
    instance.sysRepository = sysRepository;
  }

  public static void injectDiagnosticUtil(EldService instance, DiagnosticUtil diagnosticUtil) {
    instance.diagnosticUtil = diagnosticUtil;
  }

  public static void injectInsertExtraLogsUseCase(EldService instance,
      InsertExtraLogsUseCase insertExtraLogsUseCase) {
    // Overwrites whatever the field held, so calling it after injectMembers replaces the injected
    // use case.
    instance.insertExtraLogsUseCase = insertExtraLogsUseCase;
  }

  public static void injectCheckDrivingUseCase(EldService instance,
      CheckDrivingUseCase checkDrivingUseCase) {
    instance.checkDrivingUseCase = checkDrivingUseCase;
  }

  public static void injectLoggerUseCase(EldService instance, LoggerUseCase loggerUseCase) {
    instance.loggerUseCase = loggerUseCase;
  }

  public static void injectIosixTruckInfoUseCase(EldService instance,
      IosixTruckInfoUseCase iosixTruckInfoUseCase) {
    instance.iosixTruckInfoUseCase = iosixTruckInfoUseCase;
  }

  public static void injectEldConnection(EldService instance, EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }

  public static void injectResetEldUseCase(EldService instance, ResetEldUseCase resetEldUseCase) {
    // Each of these setters works on its own; none depends on another field having been set first.
    instance.resetEldUseCase = resetEldUseCase;
  }

  public static void injectDeviceInfoUseCase(EldService instance,
      DeviceInfoUseCase deviceInfoUseCase) {
    instance.deviceInfoUseCase = deviceInfoUseCase;
  }

  public static void injectGetAddressUseCase(EldService instance,
      GetAddressUseCase getAddressUseCase) {
    // Last setter in injectMembers order; like the others it returns nothing and does no
    // validation.
    instance.getAddressUseCase = getAddressUseCase;
  }
}
