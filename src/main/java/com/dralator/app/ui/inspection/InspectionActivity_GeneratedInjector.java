/*
 * Hook a dependency-injection component implements to fill InspectionActivity's injected members.
 */
package com.dralator.app.ui.inspection;

public interface InspectionActivity_GeneratedInjector {
  void injectInspectionActivity(InspectionActivity inspectionActivity);
}
