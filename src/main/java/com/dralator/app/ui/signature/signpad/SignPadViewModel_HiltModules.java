/*
 * Makes SignPadViewModel known to Hilt through two Dagger modules. BindsModule adds the instance
 * to a ViewModel map under its class name, and KeyModule contributes the same name to a string
 * set.
 */
package com.dralator.app.ui.signature.signpad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignPadViewModel_HiltModules {
  private SignPadViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same text, so a lookup using that key
     * set reaches this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dralator.app.ui.signature.signpad.SignPadViewModel")
    public abstract ViewModel binds(SignPadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dralator.app.ui.signature.signpad.SignPadViewModel";
    }
  }
}
