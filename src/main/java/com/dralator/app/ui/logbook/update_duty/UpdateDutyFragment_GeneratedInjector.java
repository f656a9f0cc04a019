/*
 * Declares the hook through which an UpdateDutyFragment instance receives its injected
 * dependencies.
 */
package com.dralator.app.ui.logbook.update_duty;

public interface UpdateDutyFragment_GeneratedInjector {
  void injectUpdateDutyFragment(UpdateDutyFragment updateDutyFragment);
}
