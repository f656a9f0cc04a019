/*
 * Builds a DrivingViewModel from a SysRepository obtained through a provider. get asks the
 * provider on every call and passes the result to newInstance. Because newInstance uses new, each
 * get returns a distinct view model.
 */
package com.dralator.app.ui.logbook.driving;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingViewModel_Factory implements Factory<DrivingViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public DrivingViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DrivingViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static DrivingViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new DrivingViewModel_Factory(sysRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository already in hand, with no provider involved.
   */
  public static DrivingViewModel newInstance(SysRepository sysRepository) {
    return new DrivingViewModel(sysRepository);
  }
}
