/*
 * Declares the single method a component uses to inject an IosixUpdateFragment's fields.
 */
package com.dralator.app.ui.iosix_update;

public interface IosixUpdateFragment_GeneratedInjector {
  void injectIosixUpdateFragment(IosixUpdateFragment iosixUpdateFragment);
}
