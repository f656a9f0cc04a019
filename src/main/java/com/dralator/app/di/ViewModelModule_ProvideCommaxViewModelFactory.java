package com.dralator.app.di;

import com.caltafen.domain.config.AppModel;
import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.network.CommaxViewModel;
import com.dralator.app.pref.PreferenceIml;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ViewModelModule.provideCommaxViewModel; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class ViewModelModule_ProvideCommaxViewModelFactory {
  private ViewModelModule_ProvideCommaxViewModelFactory() {
  }

  public static CommaxViewModel provideCommaxViewModel(ViewModelModule instance, SysRepository sysRepository, AppModel appModel, UpdateUserInfoUseCase updateUserInfoUseCase, InsertExtraLogsUseCase insertExtraLogsUseCase, PreferenceIml preferenceIml, LogDatabase db, DeviceInfoUseCase deviceInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommaxViewModel(sysRepository, appModel, updateUserInfoUseCase, insertExtraLogsUseCase, preferenceIml, db, deviceInfoUseCase));
  }
}
