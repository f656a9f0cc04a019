/*
 * Produces InspectionReportUseCase objects, each wrapping the SysRepository that a Provider
 * returns when get() is called.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class InspectionReportUseCase_Factory implements Factory<InspectionReportUseCase> {
  /**
   * Resolution is postponed to get(), so creating the factory fetches no repository.
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public InspectionReportUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public InspectionReportUseCase get() {
    // A new use case is made on every call, and no instance is retained.
    return newInstance(apiRepositoryProvider.get());
  }

  public static InspectionReportUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new InspectionReportUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Construction path usable without any provider.
   */
  public static InspectionReportUseCase newInstance(SysRepository apiRepository) {
    return new InspectionReportUseCase(apiRepository);
  }
}
