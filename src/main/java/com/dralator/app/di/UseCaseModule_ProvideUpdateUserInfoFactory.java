package com.dralator.app.di;

import com.dralator.app.domain.usecase.ForceStopUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideUpdateUserInfo; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideUpdateUserInfoFactory {
  private UseCaseModule_ProvideUpdateUserInfoFactory() {
  }

  public static UpdateUserInfoUseCase provideUpdateUserInfo(UseCaseModule instance, IPreference iPreference, ForceStopUseCase forceStopUseCase, SysRepository sysRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserInfo(iPreference, forceStopUseCase, sysRepository));
  }
}
