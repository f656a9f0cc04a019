/*
 * Builds PrefUploadUseCase objects for Dagger from a Context and an UploadFileToAdminUseCase held
 * as providers. get resolves both on each call and delegates to newInstance; the dependencies
 * match those of DbUploadUseCase_Factory exactly.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class PrefUploadUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider uploadFileToAdminUseCaseProvider;

  public PrefUploadUseCase_Factory(Provider contextProvider,
      Provider uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public PrefUploadUseCase get() {
    // The Context is resolved first, then the upload use case; a provider of the wrong type fails
    // here.
    return newInstance((Context) contextProvider.get(), (UploadFileToAdminUseCase) uploadFileToAdminUseCaseProvider.get());
  }

  public static PrefUploadUseCase_Factory create(Provider contextProvider,
      Provider uploadFileToAdminUseCaseProvider) {
    return new PrefUploadUseCase_Factory(contextProvider, uploadFileToAdminUseCaseProvider);
  }

  public static PrefUploadUseCase newInstance(Context context,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new PrefUploadUseCase(context, uploadFileToAdminUseCase);
  }
}
