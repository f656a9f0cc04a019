/*
 * Builds an InsertInfoLogUseCase from seven dependencies: preferences, a SysRepository, a
 * LogRepository, a StopAllServiceUseCase, an Android Context, a DateHelper and an AppModel. Each
 * is kept as a Provider and resolved only inside get(), which then hands the seven values to
 * newInstance, the one place the use case constructor is called. create is a static form of the
 * constructor.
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

public final class InsertInfoLogUseCase_Factory implements Factory<InsertInfoLogUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  /**
   * Supplies the LogRepository that the use case receives as its db argument.
   */
  private final Provider<LogRepository> dbProvider;

  private final Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider;

  /**
   * The Context is resolved on each get() like the others, so the factory itself holds no Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<AppModel> appModelProvider;

  public InsertInfoLogUseCase_Factory(Provider<IPreference> preferencesProvider,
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
  public InsertInfoLogUseCase get() {
    // Arguments are evaluated left to right, so the seven providers are asked in field order; if
    // one throws, the later ones are not asked and no use case is made. Each call yields a new
    // instance.
    return newInstance(preferencesProvider.get(), sysRepositoryProvider.get(), dbProvider.get(), stopAllServiceUseCaseProvider.get(), contextProvider.get(), dateHelperProvider.get(), appModelProvider.get());
  }

  public static InsertInfoLogUseCase_Factory create(Provider<IPreference> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<LogRepository> dbProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<Context> contextProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AppModel> appModelProvider) {
    return new InsertInfoLogUseCase_Factory(preferencesProvider, sysRepositoryProvider, dbProvider, stopAllServiceUseCaseProvider, contextProvider, dateHelperProvider, appModelProvider);
  }

  /**
   * Lets callers build the use case without going through providers.
   */
  public static InsertInfoLogUseCase newInstance(IPreference preferences,
      SysRepository sysRepository, LogRepository db,
      StopAllServiceUseCase stopAllServiceUseCase, Context context, DateHelper dateHelper,
      AppModel appModel) {
    return new InsertInfoLogUseCase(preferences, sysRepository, db, stopAllServiceUseCase, context, dateHelper, appModel);
  }
}
