/*
 * Lets a component inject a BleProfileService through one method.
 */
package com.dralator.app.eld;

public interface BleProfileService_GeneratedInjector {
  void injectBleProfileService(BleProfileService bleProfileService);
}
