/*
 * Builds IosixTruckInfoUseCase instances from a SysRepository that the stored Provider supplies at
 * each get() call.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class IosixTruckInfoUseCase_Factory implements Factory<IosixTruckInfoUseCase> {
  /**
   * Kept as a Provider so that the repository is looked up lazily.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  public IosixTruckInfoUseCase_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public IosixTruckInfoUseCase get() {
    // If the provider fails, its exception reaches the caller and nothing is built.
    return newInstance(sysRepositoryProvider.get());
  }

  public static IosixTruckInfoUseCase_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new IosixTruckInfoUseCase_Factory(sysRepositoryProvider);
  }

  public static IosixTruckInfoUseCase newInstance(SysRepository sysRepository) {
    return new IosixTruckInfoUseCase(sysRepository);
  }
}
