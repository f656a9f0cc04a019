/*
 * Lets a component inject a TrackerService through one method.
 */
package com.dralator.app.eld;

public interface TrackerService_GeneratedInjector {
  void injectTrackerService(TrackerService trackerService);
}
