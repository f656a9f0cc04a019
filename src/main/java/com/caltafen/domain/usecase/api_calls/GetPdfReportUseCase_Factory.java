/*
 * Builds GetPdfReportUseCase objects, pulling the SysRepository they need from a Provider each
 * time get() is called.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetPdfReportUseCase_Factory implements Factory<GetPdfReportUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public GetPdfReportUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public GetPdfReportUseCase get() {
    // Lookup and construction both happen per call, so every result is a separate instance.
    return newInstance(sysRepositoryProvider.get());
  }

  public static GetPdfReportUseCase_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    // Equivalent to calling the constructor directly; the provider is not resolved here.
    return new GetPdfReportUseCase_Factory(sysRepositoryProvider);
  }

  public static GetPdfReportUseCase newInstance(SysRepository sysRepository) {
    return new GetPdfReportUseCase(sysRepository);
  }
}
