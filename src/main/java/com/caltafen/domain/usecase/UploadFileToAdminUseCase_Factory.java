/*
 * Creates UploadFileToAdminUseCase objects from a preference store and an AppConfig. get()
 * resolves both providers in that order and passes the results to newInstance, which invokes the
 * constructor, so each call yields a new use case.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class UploadFileToAdminUseCase_Factory implements Factory<UploadFileToAdminUseCase> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppConfig> configProvider;

  public UploadFileToAdminUseCase_Factory(Provider<IPreference> preferencesProvider,
      Provider<AppConfig> configProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UploadFileToAdminUseCase get() {
    return newInstance(preferencesProvider.get(), configProvider.get());
  }

  public static UploadFileToAdminUseCase_Factory create(Provider<IPreference> preferencesProvider,
      Provider<AppConfig> configProvider) {
    return new UploadFileToAdminUseCase_Factory(preferencesProvider, configProvider);
  }

  /**
   * The arguments go to the constructor positionally: preferences first, then configuration.
   * Swapping the two would not compile, because their types differ.
   */
  public static UploadFileToAdminUseCase newInstance(IPreference preferences,
      AppConfig configs) {
    return new UploadFileToAdminUseCase(preferences, configs);
  }
}
