/*
 * Builds InsertLastOfflineLogUseCase objects around a SysRepository that a stored Provider returns
 * at the time of each get() call.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class InsertLastOfflineLogUseCase_Factory implements Factory<InsertLastOfflineLogUseCase> {
  /**
   * Set once in the constructor and read only by get().
   */
  private final Provider<SysRepository> apiRepositoryProvider;

  public InsertLastOfflineLogUseCase_Factory(Provider<SysRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public InsertLastOfflineLogUseCase get() {
    // Repository lookup and construction happen together on each call, so no two calls return the
    // same object.
    return newInstance(apiRepositoryProvider.get());
  }

  public static InsertLastOfflineLogUseCase_Factory create(
      Provider<SysRepository> apiRepositoryProvider) {
    return new InsertLastOfflineLogUseCase_Factory(apiRepositoryProvider);
  }

  public static InsertLastOfflineLogUseCase newInstance(SysRepository apiRepository) {
    return new InsertLastOfflineLogUseCase(apiRepository);
  }
}
