package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.network.SysApiService;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideStopAllService; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideStopAllServiceFactory {
  private UseCaseModule_ProvideStopAllServiceFactory() {
  }

  public static StopAllServiceUseCase provideStopAllService(UseCaseModule instance, Context context, SysApiService sysApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideStopAllService(context, sysApiService));
  }
}
