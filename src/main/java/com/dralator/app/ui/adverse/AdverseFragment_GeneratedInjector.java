/*
 * Declares the single method through which an AdverseFragment receives its dependencies.
 */
package com.dralator.app.ui.adverse;

public interface AdverseFragment_GeneratedInjector {
  void injectAdverseFragment(AdverseFragment adverseFragment);
}
