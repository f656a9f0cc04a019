/*
 * Creates InsertLogOutUseCase objects from seven dependencies: preferences, a SysRepository, a
 * LogRepository, a StopAllServiceUseCase, an Android Context, a DateHelper and an AppModel. The
 * constructor and create only store their Providers. get() resolves all seven and passes them to
 * newInstance, which alone invokes the use case constructor, so a distinct use case comes out of
 * every get() call.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.LogRepository;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.StopAllServiceUseCase;

import javax.inject.Provider;

public final class InsertLogOutUseCase_Factory implements Factory<InsertLogOutUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  /**
   * Source of the LogRepository handed to the use case under the name db.
   */
  private final Provider<LogRepository> dbProvider;

  private final Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider;

  /**
   * Holding a Provider rather than a Context means no Context is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<AppModel> appModelProvider;

  public InsertLogOutUseCase_Factory(Provider<IPreference> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<LogRepository> dbProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<Context> contextProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AppModel> appModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.dbProvider = dbProvider;
    this.stopAllServiceUseCaseProvider = stopAllServiceUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public InsertLogOutUseCase get() {
    // Providers are asked in argument order, left to right; a failure in any of them aborts the
    // call, leaving the later providers unasked and no use case built.
    return newInstance(preferencesProvider.get(), sysRepositoryProvider.get(), dbProvider.get(), stopAllServiceUseCaseProvider.get(), contextProvider.get(), dateHelperProvider.get(), appModelProvider.get());
  }

  public static InsertLogOutUseCase_Factory create(Provider<IPreference> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<LogRepository> dbProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<Context> contextProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AppModel> appModelProvider) {
    return new InsertLogOutUseCase_Factory(preferencesProvider, sysRepositoryProvider, dbProvider, stopAllServiceUseCaseProvider, contextProvider, dateHelperProvider, appModelProvider);
  }

  /**
   * Builds the use case straight from already resolved values, bypassing every provider.
   */
  public static InsertLogOutUseCase newInstance(IPreference preferences,
      SysRepository sysRepository, LogRepository db,
      StopAllServiceUseCase stopAllServiceUseCase, Context context, DateHelper dateHelper,
      AppModel appModel) {
    return new InsertLogOutUseCase(preferences, sysRepository, db, stopAllServiceUseCase, context, dateHelper, appModel);
  }
}
