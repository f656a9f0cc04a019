/*
 * Builds UpdateDutyViewModel instances from a Provider of SysRepository. get fetches a repository
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.dralator.app.ui.logbook.update_duty;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDutyViewModel_Factory implements Factory<UpdateDutyViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public UpdateDutyViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UpdateDutyViewModel get() {
    // Each call to get creates a new view model and asks the provider again for its repository.
    return newInstance(sysRepositoryProvider.get());
  }

  public static UpdateDutyViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new UpdateDutyViewModel_Factory(sysRepositoryProvider);
  }

  public static UpdateDutyViewModel newInstance(SysRepository sysRepository) {
    return new UpdateDutyViewModel(sysRepository);
  }
}
