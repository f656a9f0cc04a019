/*
 * Supplies SysRepository objects to Dagger from six providers: Context, IPreference, AppModel,
 * SysApiService, LogDatabase and ForceStopUseCase. The constructor and create() only store the
 * providers. get() resolves each of them when called and forwards the results to newInstance,
 * which passes them in the same order to the SysRepository constructor.
 */
package com.dralator.app.repository;

import android.content.Context;

import com.dralator.app.database.log.LogDatabase;
import com.caltafen.domain.usecase.ForceStopUseCase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.network.SysApiService;
import com.dralator.app.pref.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysRepository_Factory implements Factory<SysRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<SysApiService> sysApiServiceProvider;

  private final Provider<LogDatabase> dbProvider;

  private final Provider<ForceStopUseCase> forceStopUseCaseProvider;

  /**
   * The parameter order here must match create() and the order of the six get() calls inside
   * get().
   */
  public SysRepository_Factory(Provider<Context> contextProvider,
      Provider<IPreference> preferencesProvider, Provider<AppModel> appModelProvider,
      Provider<SysApiService> sysApiServiceProvider, Provider<LogDatabase> dbProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.appModelProvider = appModelProvider;
    this.sysApiServiceProvider = sysApiServiceProvider;
    this.dbProvider = dbProvider;
    this.forceStopUseCaseProvider = forceStopUseCaseProvider;
  }

  @Override
  public SysRepository get() {
    // Each call resolves all six providers in field order and builds a new SysRepository. Whether
    // it shares the same database or service with other objects depends on how those providers are
    // scoped.
    return newInstance(contextProvider.get(), preferencesProvider.get(), appModelProvider.get(), sysApiServiceProvider.get(), dbProvider.get(), forceStopUseCaseProvider.get());
  }

  public static SysRepository_Factory create(Provider<Context> contextProvider,
      Provider<IPreference> preferencesProvider, Provider<AppModel> appModelProvider,
      Provider<SysApiService> sysApiServiceProvider, Provider<LogDatabase> dbProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider) {
    return new SysRepository_Factory(contextProvider, preferencesProvider, appModelProvider, sysApiServiceProvider, dbProvider, forceStopUseCaseProvider);
  }

  /**
   * Constructs the repository directly from ready-made dependencies without any provider, so code
   * can build one with its own instances.
   */
  public static SysRepository newInstance(Context context, IPreference preferences,
      AppModel appModel, SysApiService sysApiService, LogDatabase db,
      ForceStopUseCase forceStopUseCase) {
    return new SysRepository(context, preferences, appModel, sysApiService, db, forceStopUseCase);
  }
}
