/*
 * Assembles an InsertDutyLogUseCase from preferences, a SysRepository, a DateHelper and an
 * AppModel, each held as a Provider and resolved only when get() is called; newInstance is the
 * single point where the use case constructor runs.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class InsertDutyLogUseCase_Factory implements Factory<InsertDutyLogUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<AppModel> appModelProvider;

  /**
   * All four providers are stored unresolved, so building the factory fetches none of the
   * dependencies.
   */
  public InsertDutyLogUseCase_Factory(Provider<IPreference> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AppModel> appModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public InsertDutyLogUseCase get() {
    // Java evaluates these arguments left to right, so preferences are fetched first and the
    // AppModel last, and an exception from any provider stops the call before the use case is
    // built.
    return newInstance(preferencesProvider.get(), sysRepositoryProvider.get(), dateHelperProvider.get(), appModelProvider.get());
  }

  public static InsertDutyLogUseCase_Factory create(
      Provider<IPreference> preferencesProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<DateHelper> dateHelperProvider, Provider<AppModel> appModelProvider) {
    return new InsertDutyLogUseCase_Factory(preferencesProvider, sysRepositoryProvider, dateHelperProvider, appModelProvider);
  }

  public static InsertDutyLogUseCase newInstance(IPreference preferences,
      SysRepository sysRepository, DateHelper dateHelper, AppModel appModel) {
    return new InsertDutyLogUseCase(preferences, sysRepository, dateHelper, appModel);
  }
}
