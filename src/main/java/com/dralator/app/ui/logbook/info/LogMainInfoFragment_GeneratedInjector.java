/*
 * Declares the method through which a LogMainInfoFragment receives its dependencies.
 */
package com.dralator.app.ui.logbook.info;

public interface LogMainInfoFragment_GeneratedInjector {
  void injectLogMainInfoFragment(LogMainInfoFragment logMainInfoFragment);
}
