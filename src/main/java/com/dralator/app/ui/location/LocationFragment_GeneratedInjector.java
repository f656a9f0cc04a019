/*
 * Declares the single method a component uses to inject a LocationFragment's fields.
 */
package com.dralator.app.ui.location;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
