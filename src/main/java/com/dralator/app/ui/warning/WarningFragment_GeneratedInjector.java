/*
 * Declares the one method through which the DI container injects a WarningFragment.
 */
package com.dralator.app.ui.warning;

public interface WarningFragment_GeneratedInjector {
  void injectWarningFragment(WarningFragment warningFragment);
}
