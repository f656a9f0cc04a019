/*
 * Declares the method through which Dagger fills the injected members of a ShortHaulFragment.
 */
package com.dralator.app.ui.shorthaul;

public interface ShortHaulFragment_GeneratedInjector {
  void injectShortHaulFragment(ShortHaulFragment shortHaulFragment);
}
