/*
 * Creates DbUploadUseCase objects for Dagger by combining an Android Context with an
 * UploadFileToAdminUseCase, both taken from providers. get resolves both each time and delegates
 * to newInstance, which is the only constructor call in this factory.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DbUploadUseCase_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Must yield an UploadFileToAdminUseCase from this same package, otherwise the cast in get
   * throws.
   */
  private final Provider uploadFileToAdminUseCaseProvider;

  public DbUploadUseCase_Factory(Provider contextProvider,
      Provider uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public DbUploadUseCase get() {
    return newInstance((Context) contextProvider.get(), (UploadFileToAdminUseCase) uploadFileToAdminUseCaseProvider.get());
  }

  public static DbUploadUseCase_Factory create(Provider contextProvider,
      Provider uploadFileToAdminUseCaseProvider) {
    return new DbUploadUseCase_Factory(contextProvider, uploadFileToAdminUseCaseProvider);
  }

  public static DbUploadUseCase newInstance(Context context,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new DbUploadUseCase(context, uploadFileToAdminUseCase);
  }
}
