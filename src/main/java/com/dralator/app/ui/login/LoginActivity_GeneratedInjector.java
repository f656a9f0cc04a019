/*
 * Declares the hook through which a LoginActivity instance receives its injected dependencies.
 */
package com.dralator.app.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
