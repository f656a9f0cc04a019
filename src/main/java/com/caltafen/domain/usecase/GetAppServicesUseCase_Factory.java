package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds GetAppServicesUseCase from a single SysRepository source. Each get() resolves it again
 * and returns a new use case.
 */
public final class GetAppServicesUseCase_Factory implements b_2 {
  private final a_2 repositoryProvider;

  public GetAppServicesUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppServicesUseCase get() {
    return newInstance((SysRepository) repositoryProvider.get());
  }

  public static GetAppServicesUseCase_Factory create(a_2 repositoryProvider) {
    return new GetAppServicesUseCase_Factory(repositoryProvider);
  }

  public static GetAppServicesUseCase newInstance(SysRepository repository) {
    return new GetAppServicesUseCase(repository);
  }
}
