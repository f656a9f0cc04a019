/*
 * Declares one method that a component implements to inject a TrackingService.
 */
package com.dralator.app.eld;

public interface TrackingService_GeneratedInjector {
  void injectTrackingService(TrackingService trackingService);
}
