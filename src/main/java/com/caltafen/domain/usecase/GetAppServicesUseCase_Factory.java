/*
 * Creates GetAppServicesUseCase objects for Dagger from a single SysRepository provider. The
 * provider is resolved anew on each get call and its result passed to newInstance, the only place
 * the constructor is called.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetAppServicesUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetAppServicesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppServicesUseCase get() {
    return newInstance((SysRepository) repositoryProvider.get());
  }

  public static GetAppServicesUseCase_Factory create(Provider repositoryProvider) {
    return new GetAppServicesUseCase_Factory(repositoryProvider);
  }

  public static GetAppServicesUseCase newInstance(SysRepository repository) {
    return new GetAppServicesUseCase(repository);
  }
}
