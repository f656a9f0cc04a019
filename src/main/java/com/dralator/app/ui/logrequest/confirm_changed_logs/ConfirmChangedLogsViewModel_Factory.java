/*
 * Builds ConfirmChangedLogsViewModel objects for Dagger by fetching a SysRepository from the
 * stored provider each time get runs. newInstance always calls the constructor, so each get
 * returns a new view model. The static create and newInstance let callers build the factory or the
 * view model directly.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmChangedLogsViewModel_Factory implements Factory<ConfirmChangedLogsViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public ConfirmChangedLogsViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public ConfirmChangedLogsViewModel get() {
    // Any sharing of the repository between view models depends on the provider's own scope.
    return newInstance(sysRepositoryProvider.get());
  }

  public static ConfirmChangedLogsViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new ConfirmChangedLogsViewModel_Factory(sysRepositoryProvider);
  }

  public static ConfirmChangedLogsViewModel newInstance(SysRepository sysRepository) {
    return new ConfirmChangedLogsViewModel(sysRepository);
  }
}
