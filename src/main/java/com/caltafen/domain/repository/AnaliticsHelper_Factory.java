/*
 * Builds AnaliticsHelper for Dagger by calling its constructor directly with a Context and a
 * FirebaseAnalytics from two providers. CoreDi_AnalyticsHelperFactory goes through the CoreDi
 * module and null-checks the result. This factory uses no module and has no null check, since a
 * constructor cannot return null.
 */
package com.caltafen.domain.repository;

import dagger.internal.Factory;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class AnaliticsHelper_Factory implements Factory<AnaliticsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnaliticsHelper_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnaliticsHelper get() {
    return newInstance(contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AnaliticsHelper_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnaliticsHelper_Factory(contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Static path for building the helper from values already at hand.
   */
  public static AnaliticsHelper newInstance(Context context,
      FirebaseAnalytics firebaseAnalytics) {
    return new AnaliticsHelper(context, firebaseAnalytics);
  }
}
