package com.dralator.app.eld;

import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.domain.usecase.CheckDrivingUseCase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.GetAddressUseCase;
import com.dralator.app.domain.usecase.InsertPowerUseCase;
import com.dralator.app.domain.usecase.LoggerUseCase;
import com.dralator.app.domain.usecase.UndefinedUseCase;
import com.dralator.app.domain.usecase.VirtualDashboardUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TrackerService's own eleven fields plus appModel and eldConnection, which it inherits from
 * BleProfileService.
 */
public final class TrackerService_MembersInjector implements MembersInjector<TrackerService> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<DiagnosticUtil> diagnosticUtilProvider;

  private final Provider<LogDatabase> dbProvider;

  private final Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider;

  private final Provider<UndefinedUseCase> undefinedUseCaseProvider;

  private final Provider<LoggerUseCase> loggerUseCaseProvider;

  private final Provider<VirtualDashboardUseCase> virtualDashboardUseCaseProvider;

  private final Provider<InsertPowerUseCase> insertPowerUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  /**
   * Arguments are stored by position. All thirteen provider types differ, so a swapped pair fails
   * to compile.
   */
  public TrackerService_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<IPreference> preferencesProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider, Provider<LogDatabase> dbProvider,
      Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider,
      Provider<UndefinedUseCase> undefinedUseCaseProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider,
      Provider<VirtualDashboardUseCase> virtualDashboardUseCaseProvider,
      Provider<InsertPowerUseCase> insertPowerUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.diagnosticUtilProvider = diagnosticUtilProvider;
    this.dbProvider = dbProvider;
    this.checkDrivingUseCaseProvider = checkDrivingUseCaseProvider;
    this.undefinedUseCaseProvider = undefinedUseCaseProvider;
    this.loggerUseCaseProvider = loggerUseCaseProvider;
    this.virtualDashboardUseCaseProvider = virtualDashboardUseCaseProvider;
    this.insertPowerUseCaseProvider = insertPowerUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<TrackerService> create(Provider<AppModel> appModelProvider,
      Provider<EldConnection> eldConnectionProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<IPreference> preferencesProvider,
      Provider<DiagnosticUtil> diagnosticUtilProvider, Provider<LogDatabase> dbProvider,
      Provider<CheckDrivingUseCase> checkDrivingUseCaseProvider,
      Provider<UndefinedUseCase> undefinedUseCaseProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider,
      Provider<VirtualDashboardUseCase> virtualDashboardUseCaseProvider,
      Provider<InsertPowerUseCase> insertPowerUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    return new TrackerService_MembersInjector(appModelProvider, eldConnectionProvider, sysRepositoryProvider, preferencesProvider, diagnosticUtilProvider, dbProvider, checkDrivingUseCaseProvider, undefinedUseCaseProvider, loggerUseCaseProvider, virtualDashboardUseCaseProvider, insertPowerUseCaseProvider, getAddressUseCaseProvider, deviceInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(TrackerService instance) {
    // Inherited fields go through BleProfileService_MembersInjector because the setters below
    // reach only this class's own fields. Superclass fields are set first.
    BleProfileService_MembersInjector.injectAppModel(instance, appModelProvider.get());
    BleProfileService_MembersInjector.injectEldConnection(instance, eldConnectionProvider.get());
    // From here on each setter writes one TrackerService field. Each provider is queried once per
    // call, in declaration order.
    injectSysRepository(instance, sysRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDiagnosticUtil(instance, diagnosticUtilProvider.get());
    injectDb(instance, dbProvider.get());
    injectCheckDrivingUseCase(instance, checkDrivingUseCaseProvider.get());
    injectUndefinedUseCase(instance, undefinedUseCaseProvider.get());
    injectLoggerUseCase(instance, loggerUseCaseProvider.get());
    injectVirtualDashboardUseCase(instance, virtualDashboardUseCaseProvider.get());
    injectInsertPowerUseCase(instance, insertPowerUseCaseProvider.get());
    injectGetAddressUseCase(instance, getAddressUseCaseProvider.get());
    injectDeviceInfoUseCase(instance, deviceInfoUseCaseProvider.get());
  }

  /**
   * Injects dependencies into the {@link TrackerService#sysRepository} field. This method does not
   * inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectSysRepository(TrackerService instance, SysRepository sysRepository) {
    instance.sysRepository = sysRepository;
  }

  /**
   * Injects dependencies into the {@link TrackerService#preferences} field. This method does not
   * inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectPreferences(TrackerService instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  /**
   * Injects dependencies into the {@link TrackerService#diagnosticUtil} field. This method does not
   * inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectDiagnosticUtil(TrackerService instance,
      DiagnosticUtil diagnosticUtil) {
    instance.diagnosticUtil = diagnosticUtil;
  }

  /**
   * Injects dependencies into the {@link TrackerService#db} field. This method does not inject
   * inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectDb(TrackerService instance, LogDatabase db) {
    instance.db = db;
  }

  /**
   * Injects dependencies into the {@link TrackerService#checkDrivingUseCase} field. This method
   * does not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectCheckDrivingUseCase(TrackerService instance,
      CheckDrivingUseCase checkDrivingUseCase) {
    instance.checkDrivingUseCase = checkDrivingUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#undefinedUseCase} field. This method does
   * not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectUndefinedUseCase(TrackerService instance,
      UndefinedUseCase undefinedUseCase) {
    instance.undefinedUseCase = undefinedUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#loggerUseCase} field. This method does not
   * inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectLoggerUseCase(TrackerService instance, LoggerUseCase loggerUseCase) {
    instance.loggerUseCase = loggerUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#virtualDashboardUseCase} field. This method
   * does not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectVirtualDashboardUseCase(TrackerService instance,
      VirtualDashboardUseCase virtualDashboardUseCase) {
    instance.virtualDashboardUseCase = virtualDashboardUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#insertPowerUseCase} field. This method does
   * not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectInsertPowerUseCase(TrackerService instance,
      InsertPowerUseCase insertPowerUseCase) {
    instance.insertPowerUseCase = insertPowerUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#getAddressUseCase} field. This method does
   * not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectGetAddressUseCase(TrackerService instance,
      GetAddressUseCase getAddressUseCase) {
    instance.getAddressUseCase = getAddressUseCase;
  }

  /**
   * Injects dependencies into the {@link TrackerService#deviceInfoUseCase} field. This method does
   * not inject inherited members.
   * @see #injectMembers(TrackerService)
   */
  public static void injectDeviceInfoUseCase(TrackerService instance,
      DeviceInfoUseCase deviceInfoUseCase) {
    instance.deviceInfoUseCase = deviceInfoUseCase;
  }
}
