package com.caltafen.core.di;

import com.caltafen.core.utils.AnaliticsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import i6.Factory;

import o6.Provider;

/**
 * A {@link i6.Factory} for an {@link com.caltafen.core.utils.AnaliticsHelper} instance from {@link
 * CoreDi}.
 */
public final class CoreDi_AnalyticsHelperFactory implements Factory<AnaliticsHelper> {
  private final CoreDi module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CoreDi_AnalyticsHelperFactory(
      CoreDi module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * The analytics provider is asked again on each call, so whether helpers share one analytics
   * instance depends on that provider.
   */
  @Override
  public AnaliticsHelper get() {
    return analyticsHelper(module, firebaseAnalyticsProvider.get());
  }

  /**
   * Proxies {@link CoreDi#analyticsHelper}.
   */
  public static AnaliticsHelper analyticsHelper(
      CoreDi instance, FirebaseAnalytics firebaseAnalytics) {
    // Static so it works without a factory object. Whether a fresh helper is built each time is
    // decided by the module's analyticsHelper, not here.
    AnaliticsHelper helper = instance.analyticsHelper(firebaseAnalytics);
    // The module must not provide null.
    U1.Preconditions.checkNotNull(helper);
    return helper;
  }

  public static CoreDi_AnalyticsHelperFactory create(
      CoreDi module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CoreDi_AnalyticsHelperFactory(module, firebaseAnalyticsProvider);
  }
}
