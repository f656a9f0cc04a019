package com.dralator.app.di;

import com.caltafen.domain.config.AppModel;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModelModule.appModelProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class AppModelModule_AppModelProvidesFactory {
  private AppModelModule_AppModelProvidesFactory() {
  }

  public static AppModel appModelProvides(AppModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appModelProvides());
  }
}
