/*
 * Produces GetHtmlReportUseCase objects whose single SysRepository dependency is pulled from a
 * Provider on demand.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetHtmlReportUseCase_Factory implements Factory<GetHtmlReportUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetHtmlReportUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetHtmlReportUseCase get() {
    // Resolves the provider, then hands construction to newInstance, so every call gives a new use
    // case.
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetHtmlReportUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    // Only wraps the given provider; nothing is resolved yet.
    return new GetHtmlReportUseCase_Factory(apiRepositoryProvider);
  }

  public static GetHtmlReportUseCase newInstance(SysRepository apiRepository) {
    return new GetHtmlReportUseCase(apiRepository);
  }
}
