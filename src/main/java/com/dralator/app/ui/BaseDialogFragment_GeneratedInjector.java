/*
 * Declares the single method through which a BaseDialogFragment receives its dependencies.
 */
package com.dralator.app.ui;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
