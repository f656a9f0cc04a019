/*
 * Declares the method through which a LogDvirInfoFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.info;

public interface LogDvirInfoFragment_GeneratedInjector {
  void injectLogDvirInfoFragment(LogDvirInfoFragment logDvirInfoFragment);
}
