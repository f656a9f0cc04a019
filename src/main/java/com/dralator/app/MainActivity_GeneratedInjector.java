package com.dralator.app;

public interface MainActivity_GeneratedInjector {
  /**
   * The activity's component implements this, so each MainActivity is filled from it.
   */
  void injectMainActivity(MainActivity mainActivity);
}
