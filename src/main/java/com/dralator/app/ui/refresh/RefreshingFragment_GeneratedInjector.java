/*
 * Declares the method through which Dagger fills the injected members of a RefreshingFragment.
 */
package com.dralator.app.ui.refresh;

public interface RefreshingFragment_GeneratedInjector {
  void injectRefreshingFragment(RefreshingFragment refreshingFragment);
}
