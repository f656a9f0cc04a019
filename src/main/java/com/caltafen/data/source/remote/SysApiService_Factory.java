/*
 * Creates SysApiService objects for Dagger from providers of a Context, an IPreference, an
 * AppConfig and a LogUseCase. get() asks each provider for a value on every call and hands the
 * values to newInstance, which calls the constructor. create() only wraps the four providers in a
 * new factory.
 */
package com.caltafen.data.source.remote;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.usecase.LogUseCase;

import javax.inject.Provider;

public final class SysApiService_Factory implements Factory<SysApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogUseCase> logUseCaseProvider;

  public SysApiService_Factory(Provider<Context> contextProvider,
      Provider<IPreference> preferencesProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogUseCase> logUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public SysApiService get() {
    // Provider values are passed in constructor order: context, preferences, config, then log use
    // case.
    return newInstance(contextProvider.get(), preferencesProvider.get(), appConfigProvider.get(), logUseCaseProvider.get());
  }

  public static SysApiService_Factory create(Provider<Context> contextProvider,
      Provider<IPreference> preferencesProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogUseCase> logUseCaseProvider) {
    return new SysApiService_Factory(contextProvider, preferencesProvider, appConfigProvider, logUseCaseProvider);
  }

  /**
   * Builds the service directly from values already at hand, with no providers involved.
   */
  public static SysApiService newInstance(Context context, IPreference preferences,
      AppConfig appConfig, LogUseCase lUC) {
    return new SysApiService(context, preferences, appConfig, lUC);
  }
}
