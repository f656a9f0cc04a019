/*
 * Declares the method through which a ContinueDrivingFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.driving.continue_driving;

public interface ContinueDrivingFragment_GeneratedInjector {
  void injectContinueDrivingFragment(ContinueDrivingFragment continueDrivingFragment);
}
