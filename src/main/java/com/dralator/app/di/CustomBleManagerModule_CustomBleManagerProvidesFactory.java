package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.custom.CustomBleManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CustomBleManagerModule.customBleManagerProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class CustomBleManagerModule_CustomBleManagerProvidesFactory {
  private CustomBleManagerModule_CustomBleManagerProvidesFactory() {
  }

  public static CustomBleManager customBleManagerProvides(CustomBleManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.customBleManagerProvides(context));
  }
}
