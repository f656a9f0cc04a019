/*
 * Supplies FirebaseAnalytics to Dagger by calling the CoreDi module's analytics method with a
 * Context from its provider. A null return from that method is rejected by
 * checkNotNullFromProvides, so it fails here and not later where the value is used.
 */
package com.caltafen.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class CoreDi_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final CoreDi module;

  private final Provider<Context> contextProvider;

  public CoreDi_AnalyticsFactory(CoreDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call goes through the module again; this factory itself keeps no instance.
    return analytics(module, contextProvider.get());
  }

  public static FirebaseAnalytics analytics(CoreDi instance, Context context) {
    FirebaseAnalytics analytics = instance.analytics(context);
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }

  public static CoreDi_AnalyticsFactory create(CoreDi module,
      Provider<Context> contextProvider) {
    return new CoreDi_AnalyticsFactory(module, contextProvider);
  }
}
