/*
 * Declares the single method through which a DailyFormFragment receives its dependencies.
 */
package com.dralator.app.ui.dailyform;

public interface DailyFormFragment_GeneratedInjector {
  void injectDailyFormFragment(DailyFormFragment dailyFormFragment);
}
