/*
 * Declares the call that fills a MalfunctionErrorsFragment's injected dependencies.
 */
package com.dralator.app.ui.malfunction;

public interface MalfunctionErrorsFragment_GeneratedInjector {
  void injectMalfunctionErrorsFragment(MalfunctionErrorsFragment malfunctionErrorsFragment);
}
