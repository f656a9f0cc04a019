package com.caltafen.core.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import i6.Factory;

import o6.Provider;

/**
 * A {@link i6.Factory} for the Firebase Analytics instance from {@link CoreDi}.
 */
public final class CoreDi_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final CoreDi module;

  private final Provider<Context> contextProvider;

  public CoreDi_AnalyticsFactory(CoreDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is asked on every call, not once at construction, so each get() passes
   * whatever context it returns at that moment.
   */
  @Override
  public FirebaseAnalytics get() {
    return analytics(module, contextProvider.get());
  }

  /**
   * Proxies {@link CoreDi#analytics}.
   */
  public static FirebaseAnalytics analytics(CoreDi instance, Context context) {
    // Static so a caller that already holds a module and a context can get the instance without
    // building a factory.
    FirebaseAnalytics analytics = instance.analytics(context);
    // The module must not provide null.
    U1.Preconditions.checkNotNull(analytics);
    return analytics;
  }

  public static CoreDi_AnalyticsFactory create(CoreDi module, Provider<Context> contextProvider) {
    return new CoreDi_AnalyticsFactory(module, contextProvider);
  }
}
