package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.domain.usecase.ForceStopUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideForceStop; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideForceStopFactory {
  private UseCaseModule_ProvideForceStopFactory() {
  }

  public static ForceStopUseCase provideForceStop(UseCaseModule instance, Context context, StopAllServiceUseCase stopAllServiceUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideForceStop(context, stopAllServiceUseCase));
  }
}
