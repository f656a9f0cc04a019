/*
 * Hook a dependency-injection component implements to fill InspectionFragment's injected members.
 */
package com.dralator.app.ui.inspection;

public interface InspectionFragment_GeneratedInjector {
  void injectInspectionFragment(InspectionFragment inspectionFragment);
}
