package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;

import inject.InstanceProvider;

/**
 * Builds UploadFileToAdminUseCase from preferences and AppConfig. UploadTimerFileUseCase_Factory
 * takes a provider of this use case, so a change here reaches that use case too.
 */
public final class UploadFileToAdminUseCase_Factory implements Provider2<UploadFileToAdminUseCase> {
  private final InstanceProvider<IPreference> preferencesProvider;

  private final InstanceProvider<AppConfig> configProvider;

  public UploadFileToAdminUseCase_Factory(InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<AppConfig> configProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UploadFileToAdminUseCase get() {
    return newInstance(preferencesProvider.get(), configProvider.get());
  }

  public static UploadFileToAdminUseCase_Factory create(InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<AppConfig> configProvider) {
    return new UploadFileToAdminUseCase_Factory(preferencesProvider, configProvider);
  }

  public static UploadFileToAdminUseCase newInstance(IPreference preferences,
      AppConfig configs) {
    return new UploadFileToAdminUseCase(preferences, configs);
  }
}
