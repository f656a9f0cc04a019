package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.domain.usecase.RestartBluetoothUseCase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.providesRestartBt; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvidesRestartBtFactory {
  private UseCaseModule_ProvidesRestartBtFactory() {
  }

  public static RestartBluetoothUseCase providesRestartBt(UseCaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRestartBt(context));
  }
}
