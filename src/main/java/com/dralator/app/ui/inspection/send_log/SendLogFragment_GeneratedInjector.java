/*
 * Hook a dependency-injection component implements to fill SendLogFragment's injected members.
 */
package com.dralator.app.ui.inspection.send_log;

public interface SendLogFragment_GeneratedInjector {
  void injectSendLogFragment(SendLogFragment sendLogFragment);
}
