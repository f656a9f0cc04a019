/*
 * Declares the single method a component uses to inject a LoadingFragment's fields.
 */
package com.dralator.app.ui.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
