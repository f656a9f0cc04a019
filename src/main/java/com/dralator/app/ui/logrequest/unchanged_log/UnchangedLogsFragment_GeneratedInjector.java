/*
 * Declares the call that fills an UnchangedLogsFragment's injected dependencies.
 */
package com.dralator.app.ui.logrequest.unchanged_log;

public interface UnchangedLogsFragment_GeneratedInjector {
  void injectUnchangedLogsFragment(UnchangedLogsFragment unchangedLogsFragment);
}
