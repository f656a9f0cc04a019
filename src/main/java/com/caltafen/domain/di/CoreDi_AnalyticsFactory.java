package com.caltafen.domain.di;

import factory.Factory2;

import preconditions.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import provider.Provider;

/**
 * Builds FirebaseAnalytics through the CoreDi module method, not through a constructor. The module
 * instance is fixed when the factory is created.
 */
public final class CoreDi_AnalyticsFactory implements Factory2<FirebaseAnalytics> {
  private final CoreDi module;

  private final Provider<Context> contextProvider;

  public CoreDi_AnalyticsFactory(CoreDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return analytics(module, contextProvider.get());
  }

  public static FirebaseAnalytics analytics(CoreDi instance, Context context) {
    FirebaseAnalytics analytics = instance.analytics(context);
    // The value is returned only after this check on the module's result.
    Preconditions.checkNotNull2(analytics);
    return analytics;
  }

  public static CoreDi_AnalyticsFactory create(CoreDi module,
      Provider<Context> contextProvider) {
    return new CoreDi_AnalyticsFactory(module, contextProvider);
  }
}
