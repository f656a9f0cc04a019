package com.dralator.app.di;

import android.content.Context;
import com.iosix.eldblelib.EldManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory for EldManagerModule.eldManagerProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class EldManagerModule_EldManagerProvidesFactory {
  private EldManagerModule_EldManagerProvidesFactory() {
  }

  public static EldManager eldManagerProvides(EldManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.eldManagerProvides(context));
  }
}
