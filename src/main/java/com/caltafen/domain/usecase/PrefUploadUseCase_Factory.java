package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import e7.a_2;

/**
 * Builds PrefUploadUseCase from Context and UploadFileToAdminUseCase sources, both resolved on
 * every get().
 */
public final class PrefUploadUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 uploadFileToAdminUseCaseProvider;

  public PrefUploadUseCase_Factory(a_2 contextProvider,
      a_2 uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public PrefUploadUseCase get() {
    // This has the same source layout as DbUploadUseCase_Factory; a swapped pair fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (UploadFileToAdminUseCase) uploadFileToAdminUseCaseProvider.get());
  }

  public static PrefUploadUseCase_Factory create(a_2 contextProvider,
      a_2 uploadFileToAdminUseCaseProvider) {
    return new PrefUploadUseCase_Factory(contextProvider, uploadFileToAdminUseCaseProvider);
  }

  public static PrefUploadUseCase newInstance(Context context,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new PrefUploadUseCase(context, uploadFileToAdminUseCase);
  }
}
