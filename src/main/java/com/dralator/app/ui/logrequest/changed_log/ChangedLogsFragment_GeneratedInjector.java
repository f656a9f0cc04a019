/*
 * Declares the call that fills a ChangedLogsFragment's injected dependencies.
 */
package com.dralator.app.ui.logrequest.changed_log;

public interface ChangedLogsFragment_GeneratedInjector {
  void injectChangedLogsFragment(ChangedLogsFragment changedLogsFragment);
}
