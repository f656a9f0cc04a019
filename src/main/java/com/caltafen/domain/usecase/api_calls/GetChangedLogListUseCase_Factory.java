/*
 * Creates GetChangedLogListUseCase objects. get() resolves the repository provider on every call
 * and passes the SysRepository to newInstance, which constructs a fresh instance.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetChangedLogListUseCase_Factory implements Factory<GetChangedLogListUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public GetChangedLogListUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GetChangedLogListUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GetChangedLogListUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new GetChangedLogListUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction path for code that already has a repository. It matches what get() does
   * once the provider is resolved.
   */
  public static GetChangedLogListUseCase newInstance(SysRepository apiRepository) {
    return new GetChangedLogListUseCase(apiRepository);
  }
}
