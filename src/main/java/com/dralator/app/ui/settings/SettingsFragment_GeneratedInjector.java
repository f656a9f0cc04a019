/*
 * Declares the method through which Dagger fills the injected members of a SettingsFragment.
 */
package com.dralator.app.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
