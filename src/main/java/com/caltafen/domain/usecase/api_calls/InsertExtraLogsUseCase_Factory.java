package com.caltafen.domain.usecase.api_calls;

import android.content.Context;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.LogRepository;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.StopAllServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link i6.Factory} for {@link InsertExtraLogsUseCase}.
 */
public final class InsertExtraLogsUseCase_Factory implements Factory<InsertExtraLogsUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<LogRepository> dbProvider;

  private final Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<AppModel> appModelProvider;

  /**
   * The constructor, create and newInstance all share this parameter order. All seven types are
   * distinct, so swapping two arguments fails to compile instead of silently miswiring.
   */
  public InsertExtraLogsUseCase_Factory(
      Provider<IPreference> preferencesProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<LogRepository> dbProvider, Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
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
  public InsertExtraLogsUseCase get() {
    // Makes a new use case per call. All seven providers are asked left to right in parameter
    // order, so any that build on demand run in that order each time.
    return newInstance(preferencesProvider.get(), sysRepositoryProvider.get(), dbProvider.get(), stopAllServiceUseCaseProvider.get(), contextProvider.get(), dateHelperProvider.get(), appModelProvider.get());
  }

  public static InsertExtraLogsUseCase_Factory create(
      Provider<IPreference> preferencesProvider, Provider<SysRepository> sysRepositoryProvider,
      Provider<LogRepository> dbProvider, Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider,
      Provider<Context> contextProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AppModel> appModelProvider) {
    return new InsertExtraLogsUseCase_Factory(preferencesProvider, sysRepositoryProvider, dbProvider, stopAllServiceUseCaseProvider, contextProvider, dateHelperProvider, appModelProvider);
  }

  /**
   * Static so the use case can be built from already resolved objects without providers.
   */
  public static InsertExtraLogsUseCase newInstance(IPreference preferences,
      SysRepository sysRepository, LogRepository db, StopAllServiceUseCase stopAllServiceUseCase,
      Context context, DateHelper dateHelper, AppModel appModel) {
    return new InsertExtraLogsUseCase(preferences, sysRepository, db, stopAllServiceUseCase, context, dateHelper, appModel);
  }
}
