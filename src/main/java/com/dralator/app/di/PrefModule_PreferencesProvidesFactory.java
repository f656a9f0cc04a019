package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.pref.PreferenceIml;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PrefModule.preferencesProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class PrefModule_PreferencesProvidesFactory {
  private PrefModule_PreferencesProvidesFactory() {
  }

  public static PreferenceIml preferencesProvides(PrefModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.preferencesProvides(context));
  }
}
