/*
 * Creates RefreshingViewModel objects for Dagger from a single SysRepository provider. get()
 * fetches a repository and hands it to newInstance, which only calls the constructor.
 */
package com.dralator.app.ui.refresh;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshingViewModel_Factory implements Factory<RefreshingViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public RefreshingViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public RefreshingViewModel get() {
    // A repository is requested anew on each get(), so sharing depends on how SysRepository is
    // bound.
    return newInstance(sysRepositoryProvider.get());
  }

  public static RefreshingViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new RefreshingViewModel_Factory(sysRepositoryProvider);
  }

  public static RefreshingViewModel newInstance(SysRepository sysRepository) {
    return new RefreshingViewModel(sysRepository);
  }
}
