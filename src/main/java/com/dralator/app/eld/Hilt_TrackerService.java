package com.dralator.app.eld;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TrackerService that performs its field injection in onCreate.
 */
public abstract class Hilt_TrackerService extends BleProfileService {
  private boolean injected = false;

  /**
   * Package-private, so only classes in com.dralator.app.eld can extend it.
   */
  Hilt_TrackerService() {}

  @Override
  public void onCreate() {
    // Runs before super.onCreate, so BleProfileService.onCreate already sees injected fields.
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // Inject only once, before the service starts.
    if (!injected) {
      // The flag is set before the call, so a throwing injection is not retried. The casts throw
      // ClassCastException unless this object is a GeneratedComponentManagerHolder whose component
      // implements TrackerService_GeneratedInjector.
      injected = true;
      ((TrackerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrackerService((TrackerService) UnsafeCasts.unsafeCast(this));
    }
  }
}
