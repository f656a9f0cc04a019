/*
 * Builds ChangedLogsViewModel objects for Dagger by fetching a SysRepository from the stored
 * provider on each get call. Because newInstance always calls the constructor, every get returns a
 * new view model. The static create and newInstance let other code build the factory or the view
 * model without an instance.
 */
package com.dralator.app.ui.logrequest.changed_log;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangedLogsViewModel_Factory implements Factory<ChangedLogsViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public ChangedLogsViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public ChangedLogsViewModel get() {
    // The repository is fetched per call, so whatever scope the provider has decides whether view
    // models share it.
    return newInstance(sysRepositoryProvider.get());
  }

  public static ChangedLogsViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new ChangedLogsViewModel_Factory(sysRepositoryProvider);
  }

  public static ChangedLogsViewModel newInstance(SysRepository sysRepository) {
    return new ChangedLogsViewModel(sysRepository);
  }
}
