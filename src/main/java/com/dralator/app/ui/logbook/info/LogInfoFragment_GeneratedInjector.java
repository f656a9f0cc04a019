/*
 * Declares the method through which a LogInfoFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.info;

public interface LogInfoFragment_GeneratedInjector {
  void injectLogInfoFragment(LogInfoFragment logInfoFragment);
}
