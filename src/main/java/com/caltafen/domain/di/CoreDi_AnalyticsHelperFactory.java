/*
 * Supplies AnaliticsHelper to Dagger by calling CoreDi.analyticsHelper with a Context and a
 * FirebaseAnalytics, each taken from its own provider. The FirebaseAnalytics argument is resolved
 * through whatever binding feeds that provider before the module method runs.
 */
package com.caltafen.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.caltafen.domain.repository.AnaliticsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class CoreDi_AnalyticsHelperFactory implements Factory<AnaliticsHelper> {
  private final CoreDi module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CoreDi_AnalyticsHelperFactory(CoreDi module, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnaliticsHelper get() {
    // Both providers are read on every call, before the module method is invoked.
    return analyticsHelper(module, contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AnaliticsHelper analyticsHelper(CoreDi instance, Context context,
      FirebaseAnalytics firebaseAnalytics) {
    AnaliticsHelper helper = instance.analyticsHelper(context, firebaseAnalytics);
    // If the module returns a null helper, this fails at once and the null never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  public static CoreDi_AnalyticsHelperFactory create(CoreDi module,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CoreDi_AnalyticsHelperFactory(module, contextProvider, firebaseAnalyticsProvider);
  }
}
