/*
 * Hook a dependency-injection component implements to fill ManualFragment's injected members.
 */
package com.dralator.app.ui.documents;

public interface ManualFragment_GeneratedInjector {
  void injectManualFragment(ManualFragment manualFragment);
}
