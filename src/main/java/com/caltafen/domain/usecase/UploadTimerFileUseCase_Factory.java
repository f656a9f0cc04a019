/*
 * Assembles UploadTimerFileUseCase from five dependencies: an Android Context, a SysRepository, a
 * preference store, an AppConfig and an UploadFileToAdminUseCase. The factory only stores
 * providers at construction and resolves them all when get() runs. Every creation path takes these
 * dependencies in one fixed order, which must line up with the use case constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class UploadTimerFileUseCase_Factory implements Factory<UploadTimerFileUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<AppConfig> configProvider;

  /**
   * Provides another use case as a dependency, so building UploadTimerFileUseCase also depends on
   * whatever that provider returns for the upload-to-admin step.
   */
  private final Provider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider;

  public UploadTimerFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferencesProvider,
      Provider<AppConfig> configProvider,
      Provider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public UploadTimerFileUseCase get() {
    // The five providers are queried left to right, from context through to the upload use case,
    // on every call. Nothing is cached, so repeated get() calls produce separate use case objects.
    return newInstance(contextProvider.get(), sysRepositoryProvider.get(), preferencesProvider.get(), configProvider.get(), uploadFileToAdminUseCaseProvider.get());
  }

  public static UploadTimerFileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferencesProvider,
      Provider<AppConfig> configProvider,
      Provider<UploadFileToAdminUseCase> uploadFileToAdminUseCaseProvider) {
    return new UploadTimerFileUseCase_Factory(contextProvider, sysRepositoryProvider, preferencesProvider, configProvider, uploadFileToAdminUseCaseProvider);
  }

  /**
   * The parameter order mirrors create() and the constructor above. Callers that already hold all
   * five dependencies can build the use case here without any providers.
   */
  public static UploadTimerFileUseCase newInstance(Context context, SysRepository sysRepository,
      IPreference preferences, AppConfig config,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new UploadTimerFileUseCase(context, sysRepository, preferences, config, uploadFileToAdminUseCase);
  }
}
