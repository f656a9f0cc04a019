/*
 * Injection call for App, which SingletonC implements at the root.
 */
package com.dralator.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
