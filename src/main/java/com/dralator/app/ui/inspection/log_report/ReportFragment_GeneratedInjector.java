/*
 * Hook a dependency-injection component implements to fill ReportFragment's injected members.
 */
package com.dralator.app.ui.inspection.log_report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
