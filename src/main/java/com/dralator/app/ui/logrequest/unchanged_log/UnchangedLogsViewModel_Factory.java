/*
 * Builds UnchangedLogsViewModel objects for Dagger by fetching a SysRepository from the stored
 * provider each time get is called. newInstance always calls the constructor, so every get yields
 * a new view model. The static create and newInstance let code build the factory or view model
 * directly.
 */
package com.dralator.app.ui.logrequest.unchanged_log;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnchangedLogsViewModel_Factory implements Factory<UnchangedLogsViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public UnchangedLogsViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UnchangedLogsViewModel get() {
    // Whether view models share a repository depends on the provider's scope, not on this class.
    return newInstance(sysRepositoryProvider.get());
  }

  public static UnchangedLogsViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new UnchangedLogsViewModel_Factory(sysRepositoryProvider);
  }

  public static UnchangedLogsViewModel newInstance(SysRepository sysRepository) {
    return new UnchangedLogsViewModel(sysRepository);
  }
}
