/*
 * Supplies PreferenceIml objects to Dagger. get() resolves a Context from the provider and passes
 * it to newInstance, which calls the constructor. Each get() call therefore returns a new
 * PreferenceIml.
 */
package com.caltafen.data.source.local;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceIml_Factory implements Factory {
  private final Provider contextProvider;

  public PreferenceIml_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceIml get() {
    // The Context is fetched again on every call; this factory keeps no reference to it.
    return newInstance((Context) contextProvider.get());
  }

  public static PreferenceIml_Factory create(Provider contextProvider) {
    return new PreferenceIml_Factory(contextProvider);
  }

  public static PreferenceIml newInstance(Context context) {
    return new PreferenceIml(context);
  }
}
