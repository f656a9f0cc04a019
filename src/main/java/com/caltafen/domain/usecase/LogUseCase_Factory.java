package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.repository.IPreference;

import e7.a_2;

/**
 * Builds LogUseCase from context, preference and upload sources. The three fields share one type,
 * so constructor argument order is checked only by the casts in get().
 */
public final class LogUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 preferenceImlProvider;

  private final a_2 uploadfileToAdminUseCaseProvider;

  public LogUseCase_Factory(a_2 contextProvider,
      a_2 preferenceImlProvider,
      a_2 uploadfileToAdminUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceImlProvider = preferenceImlProvider;
    this.uploadfileToAdminUseCaseProvider = uploadfileToAdminUseCaseProvider;
  }

  @Override
  public LogUseCase get() {
    // Every call resolves all three sources again and returns a fresh LogUseCase.
    return newInstance((Context) contextProvider.get(), (IPreference) preferenceImlProvider.get(), (UploadFileToAdminUseCase) uploadfileToAdminUseCaseProvider.get());
  }

  public static LogUseCase_Factory create(a_2 contextProvider,
      a_2 preferenceImlProvider,
      a_2 uploadfileToAdminUseCaseProvider) {
    return new LogUseCase_Factory(contextProvider, preferenceImlProvider, uploadfileToAdminUseCaseProvider);
  }

  public static LogUseCase newInstance(Context context, IPreference preferenceIml,
      UploadFileToAdminUseCase uploadfileToAdminUseCase) {
    return new LogUseCase(context, preferenceIml, uploadfileToAdminUseCase);
  }
}
