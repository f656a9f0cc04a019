/*
 * Declares the method through which a LogInfoListFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.info;

public interface LogInfoListFragment_GeneratedInjector {
  void injectLogInfoListFragment(LogInfoListFragment logInfoListFragment);
}
