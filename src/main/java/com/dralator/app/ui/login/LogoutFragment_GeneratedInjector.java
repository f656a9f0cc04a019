/*
 * Declares the hook through which a LogoutFragment instance receives its injected dependencies.
 */
package com.dralator.app.ui.login;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
