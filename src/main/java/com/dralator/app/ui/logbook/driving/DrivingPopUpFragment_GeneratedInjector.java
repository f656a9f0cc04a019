/*
 * Declares the method through which a DrivingPopUpFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.driving;

public interface DrivingPopUpFragment_GeneratedInjector {
  void injectDrivingPopUpFragment(DrivingPopUpFragment drivingPopUpFragment);
}
