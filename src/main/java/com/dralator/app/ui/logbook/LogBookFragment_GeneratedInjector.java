/*
 * Declares the single method a component uses to inject a LogBookFragment's fields.
 */
package com.dralator.app.ui.logbook;

public interface LogBookFragment_GeneratedInjector {
  void injectLogBookFragment(LogBookFragment logBookFragment);
}
