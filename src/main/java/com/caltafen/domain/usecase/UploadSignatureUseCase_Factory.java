/*
 * Supplies UploadSignatureUseCase instances. get() resolves a SysRepository from
 * apiRepositoryProvider on each call and forwards it to newInstance.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class UploadSignatureUseCase_Factory implements Factory<UploadSignatureUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public UploadSignatureUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public UploadSignatureUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static UploadSignatureUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new UploadSignatureUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. It bypasses the provider
   * but builds the object the same way get() does.
   */
  public static UploadSignatureUseCase newInstance(SysRepository apiRepository) {
    return new UploadSignatureUseCase(apiRepository);
  }
}
