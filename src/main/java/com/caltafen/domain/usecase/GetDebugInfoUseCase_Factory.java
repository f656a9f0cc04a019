package com.caltafen.domain.usecase;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link i6.Factory} for {@link GetDebugInfoUseCase}.
 */
public final class GetDebugInfoUseCase_Factory implements Factory<GetDebugInfoUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  public GetDebugInfoUseCase_Factory(
      Provider<IPreference> preferencesProvider, Provider<AppConfig> appConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Makes a new use case per call, fetching preferences and then the app config from their
   * providers each time.
   */
  @Override
  public GetDebugInfoUseCase get() {
    return newInstance(preferencesProvider.get(), appConfigProvider.get());
  }

  public static GetDebugInfoUseCase_Factory create(
      Provider<IPreference> preferencesProvider, Provider<AppConfig> appConfigProvider) {
    return new GetDebugInfoUseCase_Factory(preferencesProvider, appConfigProvider);
  }

  /**
   * Static entry for building the use case from dependencies that are already resolved.
   */
  public static GetDebugInfoUseCase newInstance(IPreference preferences, AppConfig appConfig) {
    return new GetDebugInfoUseCase(preferences, appConfig);
  }
}
