package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import e7.a_2;

/**
 * Builds DbUploadUseCase from a Context source and an UploadFileToAdminUseCase source, resolving
 * both on every get().
 */
public final class DbUploadUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 uploadFileToAdminUseCaseProvider;

  public DbUploadUseCase_Factory(a_2 contextProvider,
      a_2 uploadFileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadFileToAdminUseCaseProvider = uploadFileToAdminUseCaseProvider;
  }

  @Override
  public DbUploadUseCase get() {
    // Both sources have the same declared type, so swapping them at construction only fails here,
    // as a ClassCastException.
    return newInstance((Context) contextProvider.get(), (UploadFileToAdminUseCase) uploadFileToAdminUseCaseProvider.get());
  }

  public static DbUploadUseCase_Factory create(a_2 contextProvider,
      a_2 uploadFileToAdminUseCaseProvider) {
    return new DbUploadUseCase_Factory(contextProvider, uploadFileToAdminUseCaseProvider);
  }

  public static DbUploadUseCase newInstance(Context context,
      UploadFileToAdminUseCase uploadFileToAdminUseCase) {
    return new DbUploadUseCase(context, uploadFileToAdminUseCase);
  }
}
