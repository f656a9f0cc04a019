/*
 * Creates LogUseCase objects for Dagger from a Context, an IPreference and an
 * UploadFileToAdminUseCase, each taken from a provider. create and the constructor only keep the
 * providers; get resolves all three per call and passes them to newInstance. DbUploadUseCase and
 * PrefUploadUseCase also take the same upload use case type.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class LogUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferenceImlProvider;

  /**
   * Must yield an UploadFileToAdminUseCase, the type the cast in get expects.
   */
  private final Provider uploadfileToAdminUseCaseProvider;

  public LogUseCase_Factory(Provider contextProvider,
      Provider preferenceImlProvider,
      Provider uploadfileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceImlProvider = preferenceImlProvider;
    this.uploadfileToAdminUseCaseProvider = uploadfileToAdminUseCaseProvider;
  }

  @Override
  public LogUseCase get() {
    return newInstance((Context) contextProvider.get(), (IPreference) preferenceImlProvider.get(), (UploadFileToAdminUseCase) uploadfileToAdminUseCaseProvider.get());
  }

  public static LogUseCase_Factory create(Provider contextProvider,
      Provider preferenceImlProvider,
      Provider uploadfileToAdminUseCaseProvider) {
    return new LogUseCase_Factory(contextProvider, preferenceImlProvider, uploadfileToAdminUseCaseProvider);
  }

  public static LogUseCase newInstance(Context context, IPreference preferenceIml,
      UploadFileToAdminUseCase uploadfileToAdminUseCase) {
    return new LogUseCase(context, preferenceIml, uploadfileToAdminUseCase);
  }
}
