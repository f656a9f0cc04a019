package com.dralator.app.di;

import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.repository.SysRepository;
import com.dralator.app.ui.login.LoginLogoutViewModel;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ViewModelModule.provideLoginViewModel; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class ViewModelModule_ProvideLoginViewModelFactory {
  private ViewModelModule_ProvideLoginViewModelFactory() {
  }

  public static LoginLogoutViewModel provideLoginViewModel(ViewModelModule instance, SysRepository sysRepository, UpdateUserInfoUseCase updateUserInfoUseCase, InsertExtraLogsUseCase insertExtraLogsUseCase, StopAllServiceUseCase stopAllServiceUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(sysRepository, updateUserInfoUseCase, insertExtraLogsUseCase, stopAllServiceUseCase));
  }
}
