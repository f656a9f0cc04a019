package com.caltafen.core.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import i6.Factory;

import o6.Provider;

/**
 * A {@link i6.Factory} for {@link AnaliticsHelper}.
 */
public final class AnaliticsHelper_Factory implements Factory<AnaliticsHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnaliticsHelper_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Builds a new helper on every call, because newInstance always uses new. Nothing is cached
   * here.
   */
  @Override
  public AnaliticsHelper get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnaliticsHelper_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnaliticsHelper_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Static so a helper can be built straight from an analytics instance already in hand.
   */
  public static AnaliticsHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnaliticsHelper(firebaseAnalytics);
  }
}
