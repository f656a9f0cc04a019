/*
 * Injection call for BaseActivity, implemented by ActivityC in the component tree.
 */
package com.dralator.app;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
