/*
 * Declares the call that fills an AlertActivity's injected dependencies.
 */
package com.dralator.app.ui.messages;

public interface AlertActivity_GeneratedInjector {
  void injectAlertActivity(AlertActivity alertActivity);
}
