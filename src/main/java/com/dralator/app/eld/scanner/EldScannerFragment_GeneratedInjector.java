/*
 * Declares one method that a component implements to inject an EldScannerFragment.
 */
package com.dralator.app.eld.scanner;

public interface EldScannerFragment_GeneratedInjector {
  void injectEldScannerFragment(EldScannerFragment eldScannerFragment);
}
