package com.dralator.app.ui.inspection.eld_output;

/**
 * A component implementing this fills EvviRoFragment's injected members before the fragment
 * uses them.
 */
public interface EvviRoFragment_GeneratedInjector {
  void injectEvviRoFragment(EvviRoFragment evviRoFragment);
}
