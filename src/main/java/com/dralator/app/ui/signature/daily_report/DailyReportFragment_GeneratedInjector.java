/*
 * Declares the one method through which the DI container injects a DailyReportFragment.
 */
package com.dralator.app.ui.signature.daily_report;

public interface DailyReportFragment_GeneratedInjector {
  void injectDailyReportFragment(DailyReportFragment dailyReportFragment);
}
