package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class UploadSignatureUseCase_Factory implements Provider2<UploadSignatureUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  public UploadSignatureUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public UploadSignatureUseCase get() {
    // A new UploadSignatureUseCase is built on every call. Callers wanting one shared instance
    // must keep it or scope it outside this factory.
    return newInstance(apiRepositoryProvider.get());
  }

  public static UploadSignatureUseCase_Factory create(
      InstanceProvider<SysRepository> apiRepositoryProvider) {
    return new UploadSignatureUseCase_Factory(apiRepositoryProvider);
  }

  public static UploadSignatureUseCase newInstance(SysRepository apiRepository) {
    return new UploadSignatureUseCase(apiRepository);
  }
}
