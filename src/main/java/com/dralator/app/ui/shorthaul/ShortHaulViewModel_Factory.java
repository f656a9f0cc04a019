/*
 * Creates ShortHaulViewModel objects for Dagger from a single SysRepository provider. get()
 * fetches a repository and passes it to newInstance, which only calls the constructor.
 */
package com.dralator.app.ui.shorthaul;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortHaulViewModel_Factory implements Factory<ShortHaulViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public ShortHaulViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public ShortHaulViewModel get() {
    // The provider is queried on every call, and whether the repository is shared is left to its
    // binding.
    return newInstance(sysRepositoryProvider.get());
  }

  public static ShortHaulViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new ShortHaulViewModel_Factory(sysRepositoryProvider);
  }

  public static ShortHaulViewModel newInstance(SysRepository sysRepository) {
    return new ShortHaulViewModel(sysRepository);
  }
}
