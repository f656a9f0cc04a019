/*
 * Declares the call that fills a ConfirmChangedLogsFragment's injected dependencies.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs;

public interface ConfirmChangedLogsFragment_GeneratedInjector {
  void injectConfirmChangedLogsFragment(ConfirmChangedLogsFragment confirmChangedLogsFragment);
}
