package com.caltafen.domain.usecase;

import K8.z_2;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.AutoOnDuty;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase;

import e7.a_2;

/**
 * Builds CheckDrivingUseCase from nine sources. Every source field has the same type, so the order
 * of the constructor and create arguments is checked only at runtime, by the casts in get().
 */
public final class CheckDrivingUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 preferencesProvider;

  private final a_2 appModelProvider;

  private final a_2 autoOnDutyProvider;

  private final a_2 sysRepositoryProvider;

  private final a_2 dateHelperProvider;

  private final a_2 getDebugInfoUseCaseProvider;

  private final a_2 appScopeProvider;

  private final a_2 insertPowerUseCaseProvider;

  public CheckDrivingUseCase_Factory(a_2 contextProvider,
      a_2 preferencesProvider, a_2 appModelProvider,
      a_2 autoOnDutyProvider, a_2 sysRepositoryProvider,
      a_2 dateHelperProvider,
      a_2 getDebugInfoUseCaseProvider,
      a_2 appScopeProvider,
      a_2 insertPowerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.appModelProvider = appModelProvider;
    this.autoOnDutyProvider = autoOnDutyProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.getDebugInfoUseCaseProvider = getDebugInfoUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
    this.insertPowerUseCaseProvider = insertPowerUseCaseProvider;
  }

  @Override
  public CheckDrivingUseCase get() {
    // Each call resolves all nine dependencies again, left to right, and returns a fresh use case.
    // The debug info source must yield a DebugInfoUseCase and the app scope source a z_2, or the
    // cast throws.
    return newInstance((Context) contextProvider.get(), (IPreference) preferencesProvider.get(), (AppModel) appModelProvider.get(), (AutoOnDuty) autoOnDutyProvider.get(), (SysRepository) sysRepositoryProvider.get(), (DateHelper) dateHelperProvider.get(), (DebugInfoUseCase) getDebugInfoUseCaseProvider.get(), (z_2) appScopeProvider.get(), (InsertPowerUseCase) insertPowerUseCaseProvider.get());
  }

  public static CheckDrivingUseCase_Factory create(a_2 contextProvider,
      a_2 preferencesProvider, a_2 appModelProvider,
      a_2 autoOnDutyProvider, a_2 sysRepositoryProvider,
      a_2 dateHelperProvider,
      a_2 getDebugInfoUseCaseProvider,
      a_2 appScopeProvider,
      a_2 insertPowerUseCaseProvider) {
    return new CheckDrivingUseCase_Factory(contextProvider, preferencesProvider, appModelProvider, autoOnDutyProvider, sysRepositoryProvider, dateHelperProvider, getDebugInfoUseCaseProvider, appScopeProvider, insertPowerUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without any sources. The
   * parameter order matches the constructor.
   */
  public static CheckDrivingUseCase newInstance(Context context, IPreference preferences,
      AppModel appModel, AutoOnDuty autoOnDuty, SysRepository sysRepository,
      DateHelper dateHelper, DebugInfoUseCase getDebugInfoUseCase, z_2 appScope,
      InsertPowerUseCase insertPowerUseCase) {
    return new CheckDrivingUseCase(context, preferences, appModel, autoOnDuty, sysRepository, dateHelper, getDebugInfoUseCase, appScope, insertPowerUseCase);
  }
}
