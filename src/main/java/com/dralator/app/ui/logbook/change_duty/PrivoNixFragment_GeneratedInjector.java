package com.dralator.app.ui.logbook.change_duty;

/**
 * The Hilt component implements this to inject fields into a PrivoNixFragment.
 */
public interface PrivoNixFragment_GeneratedInjector {
  void injectPrivoNixFragment(PrivoNixFragment privoNixFragment);
}
