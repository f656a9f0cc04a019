/*
 * Declares the one method through which the DI container injects a SignPadFragment.
 */
package com.dralator.app.ui.signature.signpad;

public interface SignPadFragment_GeneratedInjector {
  void injectSignPadFragment(SignPadFragment signPadFragment);
}
