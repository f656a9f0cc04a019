/*
 * Declares the single method through which a BaseFragment receives its dependencies.
 */
package com.dralator.app.ui;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
