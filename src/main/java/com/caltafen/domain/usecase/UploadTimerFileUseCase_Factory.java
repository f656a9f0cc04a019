package com.caltafen.domain.usecase;

import di.Provider2;

import android.content.Context;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

/**
 * Needs five collaborators, including another use case, UploadFileToAdminUseCase, which is itself
 * built from preferences and AppConfig.
 */
public final class UploadTimerFileUseCase_Factory implements Provider2<UploadTimerFileUseCase> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  private final InstanceProvider<IPreference> preferencesProvider;

  private final InstanceProvider<AppConfig> configProvider;

  private final InstanceProvider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider;

  public UploadTimerFileUseCase_Factory(InstanceProvider<Context> contextProvider,
      InstanceProvider<SysRepository> sysRepositoryProvider,
      InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<AppConfig> configProvider,
      InstanceProvider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public UploadTimerFileUseCase get() {
    // Arguments resolve left to right: context, repository, preferences, config, then the nested
    // use case. A null provider throws NullPointerException here, because the constructor stores
    // providers unchecked.
    return newInstance(contextProvider.get(), sysRepositoryProvider.get(), preferencesProvider.get(), configProvider.get(), uploadFileToAdminUseCaseProvider.get());
  }

  public static UploadTimerFileUseCase_Factory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<SysRepository> sysRepositoryProvider,
      InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<AppConfig> configProvider,
      InstanceProvider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider) {
    return new UploadTimerFileUseCase_Factory(contextProvider, sysRepositoryProvider, preferencesProvider, configProvider, uploadFileToAdminUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor. When adding a dependency, keep it in step with the
   * constructor, create() and the factory constructor.
   */
  public static UploadTimerFileUseCase newInstance(Context context, SysRepository sysRepository,
      IPreference preferences, AppConfig config,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new UploadTimerFileUseCase(context, sysRepository, preferences, config, uploadFileToAdminUseCase);
  }
}
