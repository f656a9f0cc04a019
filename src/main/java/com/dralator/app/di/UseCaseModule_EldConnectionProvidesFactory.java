package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.CustomBleManager;
import com.iosix.eldblelib.EldManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.eldConnectionProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class UseCaseModule_EldConnectionProvidesFactory {
  private UseCaseModule_EldConnectionProvidesFactory() {
  }

  public static EldConnection eldConnectionProvides(UseCaseModule instance, Context context, CustomBleManager manager, EldManager mEldManager) {
    return Preconditions.checkNotNullFromProvides(instance.eldConnectionProvides(context, manager, mEldManager));
  }
}
