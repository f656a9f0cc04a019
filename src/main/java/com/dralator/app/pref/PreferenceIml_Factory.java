/*
 * Supplies PreferenceIml objects to Dagger. get() pulls a Context from its provider on each call
 * and passes it to newInstance, which calls the constructor, so each call builds a new object.
 */
package com.dralator.app.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceIml_Factory implements Factory<PreferenceIml> {
  private final Provider<Context> contextProvider;

  public PreferenceIml_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceIml get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceIml_Factory create(Provider<Context> contextProvider) {
    return new PreferenceIml_Factory(contextProvider);
  }

  public static PreferenceIml newInstance(Context context) {
    return new PreferenceIml(context);
  }
}
