/*
 * Declares the one method through which the DI container injects an UnsignedDatesFragment.
 */
package com.dralator.app.ui.signature.unsigned;

public interface UnsignedDatesFragment_GeneratedInjector {
  void injectUnsignedDatesFragment(UnsignedDatesFragment unsignedDatesFragment);
}
