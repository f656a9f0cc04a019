/*
 * Builds CommaxViewModel instances for Dagger from seven providers: a repository, the app model,
 * preferences, two use cases for user info and info logs, a log database and a device-info use
 * case. The constructor and create only store the providers. Each get call pulls one value from
 * every provider and passes them through newInstance to the view model's constructor, so every get
 * yields a new view model.
 */
package com.dralator.app.network;

import com.caltafen.data.source.local.log.LogDatabase;
import com.caltafen.domain.usecase.DeviceInfoUseCase;
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase;
import com.caltafen.domain.usecase.UpdateUserInfoUseCase;
import com.caltafen.domain.config.AppModel;
import com.caltafen.data.source.local.PreferenceIml;
import com.caltafen.domain.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommaxViewModel_Factory implements Factory<CommaxViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<PreferenceIml> preferenceImlProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  /**
   * The field and parameter say insertExtraLogs, but the provided type is InsertInfoLogUseCase;
   * newInstance passes it as the fifth constructor argument.
   */
  private final Provider<InsertInfoLogUseCase> insertExtraLogsUseCaseProvider;

  private final Provider<LogDatabase> dbProvider;

  /**
   * Named deviceStatus but holds a DeviceInfoUseCase provider, which is passed last to the view
   * model.
   */
  private final Provider<DeviceInfoUseCase> deviceStatusUseCaseProvider;

  public CommaxViewModel_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<AppModel> appModelProvider, Provider<PreferenceIml> preferenceImlProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<InsertInfoLogUseCase> insertExtraLogsUseCaseProvider,
      Provider<LogDatabase> dbProvider,
      Provider<DeviceInfoUseCase> deviceStatusUseCaseProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.appModelProvider = appModelProvider;
    this.preferenceImlProvider = preferenceImlProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.insertExtraLogsUseCaseProvider = insertExtraLogsUseCaseProvider;
    this.dbProvider = dbProvider;
    this.deviceStatusUseCaseProvider = deviceStatusUseCaseProvider;
  }

  @Override
  public CommaxViewModel get() {
    // Values are fetched in parameter order on each call, and nothing is cached here, so any reuse
    // comes only from the providers themselves.
    return newInstance(sysRepositoryProvider.get(), appModelProvider.get(), preferenceImlProvider.get(), updateUserInfoUseCaseProvider.get(), insertExtraLogsUseCaseProvider.get(), dbProvider.get(), deviceStatusUseCaseProvider.get());
  }

  public static CommaxViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider, Provider<AppModel> appModelProvider,
      Provider<PreferenceIml> preferenceImlProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<InsertInfoLogUseCase> insertExtraLogsUseCaseProvider,
      Provider<LogDatabase> dbProvider,
      Provider<DeviceInfoUseCase> deviceStatusUseCaseProvider) {
    return new CommaxViewModel_Factory(sysRepositoryProvider, appModelProvider, preferenceImlProvider, updateUserInfoUseCaseProvider, insertExtraLogsUseCaseProvider, dbProvider, deviceStatusUseCaseProvider);
  }

  /**
   * Constructs the view model from ready values without providers, for callers that already hold
   * all seven dependencies.
   */
  public static CommaxViewModel newInstance(SysRepository sysRepository, AppModel appModel,
      PreferenceIml preferenceIml, UpdateUserInfoUseCase updateUserInfoUseCase,
      InsertInfoLogUseCase insertExtraLogsUseCase, LogDatabase db,
      DeviceInfoUseCase deviceStatusUseCase) {
    return new CommaxViewModel(sysRepository, appModel, preferenceIml, updateUserInfoUseCase, insertExtraLogsUseCase, db, deviceStatusUseCase);
  }
}
