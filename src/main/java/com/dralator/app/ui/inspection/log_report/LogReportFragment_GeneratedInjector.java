/*
 * Hook a dependency-injection component implements to fill LogReportFragment's injected members.
 */
package com.dralator.app.ui.inspection.log_report;

public interface LogReportFragment_GeneratedInjector {
  void injectLogReportFragment(LogReportFragment logReportFragment);
}
