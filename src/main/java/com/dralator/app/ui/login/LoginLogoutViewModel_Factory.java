/*
 * Builds LoginLogoutViewModel instances from four providers: a SysRepository, plus use cases for
 * updating user info, inserting extra logs and stopping all services. The constructor and create
 * only store the providers. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with
 * dependencies that are already built.
 */
package com.dralator.app.ui.login;

import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogoutViewModel_Factory implements Factory<LoginLogoutViewModel> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider;

  private final Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider;

  public LoginLogoutViewModel_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.insertExtraLogsUseCaseProvider = insertExtraLogsUseCaseProvider;
    this.stopAllServiceUseCaseProvider = stopAllServiceUseCaseProvider;
  }

  @Override
  public LoginLogoutViewModel get() {
    // Arguments are fetched in constructor order, starting with the repository. Each call to get
    // therefore makes four provider lookups and yields a fresh view model.
    return newInstance(sysRepositoryProvider.get(), updateUserInfoUseCaseProvider.get(), insertExtraLogsUseCaseProvider.get(), stopAllServiceUseCaseProvider.get());
  }

  public static LoginLogoutViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<InsertExtraLogsUseCase> insertExtraLogsUseCaseProvider,
      Provider<StopAllServiceUseCase> stopAllServiceUseCaseProvider) {
    return new LoginLogoutViewModel_Factory(sysRepositoryProvider, updateUserInfoUseCaseProvider, insertExtraLogsUseCaseProvider, stopAllServiceUseCaseProvider);
  }

  public static LoginLogoutViewModel newInstance(SysRepository sysRepository,
      UpdateUserInfoUseCase updateUserInfoUseCase, InsertExtraLogsUseCase insertExtraLogsUseCase,
      StopAllServiceUseCase stopAllServiceUseCase) {
    // The argument order here must match the parameter order of the LoginLogoutViewModel
    // constructor.
    return new LoginLogoutViewModel(sysRepository, updateUserInfoUseCase, insertExtraLogsUseCase, stopAllServiceUseCase);
  }
}
