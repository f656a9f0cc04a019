package com.dralator.app.ui.logbook;

/**
 * The Hilt component implements this to inject fields into a MainPageFragment.
 */
public interface MainPageFragment_GeneratedInjector {
  void injectMainPageFragment(MainPageFragment mainPageFragment);
}
