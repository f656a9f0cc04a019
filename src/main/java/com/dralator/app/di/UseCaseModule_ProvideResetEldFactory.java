package com.dralator.app.di;

import android.content.Context;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.core.EldConnection;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.iosix.eldblelib.EldManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideResetEld; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_ProvideResetEldFactory {
  private UseCaseModule_ProvideResetEldFactory() {
  }

  public static ResetEldUseCase provideResetEld(UseCaseModule instance, Context context, AppModel appModel, EldConnection eldConnection, EldManager mEldManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetEld(context, appModel, eldConnection, mEldManager));
  }
}
