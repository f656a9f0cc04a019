/*
 * Produces CheckDrivingUseCase objects for Dagger from nine providers: an Android Context,
 * preferences, the app model, auto on-duty logic, the system repository, a date helper, a
 * DebugInfoUseCase, an app-wide CoroutineScope and an InsertPowerUseCase. create and the
 * constructor only store the providers, so nothing is resolved until get runs. get then passes the
 * resolved values to newInstance, the only place the use case constructor is called.
 */
package com.caltafen.domain.usecase;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.AutoOnDuty;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase;

import javax.inject.Provider;

public final class CheckDrivingUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider appModelProvider;

  private final Provider autoOnDutyProvider;

  private final Provider sysRepositoryProvider;

  private final Provider dateHelperProvider;

  /**
   * Whatever its name, this provider must yield a DebugInfoUseCase, the type that both the cast in
   * get and the newInstance parameter require.
   */
  private final Provider getDebugInfoUseCaseProvider;

  /**
   * Source of the CoroutineScope handed to the use case; the factory itself launches nothing on
   * it.
   */
  private final Provider appScopeProvider;

  private final Provider insertPowerUseCaseProvider;

  /**
   * Argument order matters: every parameter is a raw Provider, so swapping two of them compiles
   * but fails with a ClassCastException at the first get.
   */
  public CheckDrivingUseCase_Factory(Provider contextProvider,
      Provider preferencesProvider, Provider appModelProvider,
      Provider autoOnDutyProvider, Provider sysRepositoryProvider,
      Provider dateHelperProvider,
      Provider getDebugInfoUseCaseProvider,
      Provider appScopeProvider,
      Provider insertPowerUseCaseProvider) {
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
    // The debug info source must yield a DebugInfoUseCase and the app scope source a CoroutineScope, or the
    // cast throws.
    return newInstance((Context) contextProvider.get(), (IPreference) preferencesProvider.get(), (AppModel) appModelProvider.get(), (AutoOnDuty) autoOnDutyProvider.get(), (SysRepository) sysRepositoryProvider.get(), (DateHelper) dateHelperProvider.get(), (DebugInfoUseCase) getDebugInfoUseCaseProvider.get(), (CoroutineScope) appScopeProvider.get(), (InsertPowerUseCase) insertPowerUseCaseProvider.get());
  }

  public static CheckDrivingUseCase_Factory create(Provider contextProvider,
      Provider preferencesProvider, Provider appModelProvider,
      Provider autoOnDutyProvider, Provider sysRepositoryProvider,
      Provider dateHelperProvider,
      Provider getDebugInfoUseCaseProvider,
      Provider appScopeProvider,
      Provider insertPowerUseCaseProvider) {
    return new CheckDrivingUseCase_Factory(contextProvider, preferencesProvider, appModelProvider, autoOnDutyProvider, sysRepositoryProvider, dateHelperProvider, getDebugInfoUseCaseProvider, appScopeProvider, insertPowerUseCaseProvider);
  }

  /**
   * Callers that already hold the nine values can build the use case here without providers; the
   * parameter order is the same as in create and the constructor.
   */
  public static CheckDrivingUseCase newInstance(Context context, IPreference preferences,
      AppModel appModel, AutoOnDuty autoOnDuty, SysRepository sysRepository,
      DateHelper dateHelper, DebugInfoUseCase getDebugInfoUseCase, CoroutineScope appScope,
      InsertPowerUseCase insertPowerUseCase) {
    return new CheckDrivingUseCase(context, preferences, appModel, autoOnDuty, sysRepository, dateHelper, getDebugInfoUseCase, appScope, insertPowerUseCase);
  }
}
