/*
 * Declares the call that fills a MakeModelFragment's injected dependencies.
 */
package com.dralator.app.ui.make_model;

public interface MakeModelFragment_GeneratedInjector {
  void injectMakeModelFragment(MakeModelFragment makeModelFragment);
}
