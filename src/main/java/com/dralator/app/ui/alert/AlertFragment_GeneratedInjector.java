/*
 * Declares the single method through which an AlertFragment receives its dependencies.
 */
package com.dralator.app.ui.alert;

public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
