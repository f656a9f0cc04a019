/*
 * Supplies AdverseDrivingUseCase instances. Each get() call resolves the repository provider and
 * hands the result to newInstance, so a new use case object comes back every time.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class AdverseDrivingUseCase_Factory implements Factory<AdverseDrivingUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  public AdverseDrivingUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public AdverseDrivingUseCase get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static AdverseDrivingUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new AdverseDrivingUseCase_Factory(apiRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. It follows the same steps
   * get() takes once its provider is resolved.
   */
  public static AdverseDrivingUseCase newInstance(SysRepository apiRepository) {
    return new AdverseDrivingUseCase(apiRepository);
  }
}
