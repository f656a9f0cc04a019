package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.pref.IPreference;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DiagnosticUtilModule.diagnosticUtilProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class DiagnosticUtilModule_DiagnosticUtilProvidesFactory {
  private DiagnosticUtilModule_DiagnosticUtilProvidesFactory() {
  }

  public static DiagnosticUtil diagnosticUtilProvides(DiagnosticUtilModule instance, Context context, IPreference preferences) {
    return Preconditions.checkNotNullFromProvides(instance.diagnosticUtilProvides(context, preferences));
  }
}
