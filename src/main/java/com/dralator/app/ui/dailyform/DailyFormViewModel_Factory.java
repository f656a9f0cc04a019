/*
 * Builds DailyFormViewModel objects for Dagger, each with a SysRepository taken from the held
 * Provider. The SysRepository imported here is the type in the import above, and it must match the
 * view model's constructor parameter. get constructs a new view model on every call.
 */
package com.dralator.app.ui.dailyform;

import com.caltafen.domain.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyFormViewModel_Factory implements Factory<DailyFormViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public DailyFormViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DailyFormViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static DailyFormViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new DailyFormViewModel_Factory(sysRepositoryProvider);
  }

  // Builds a view model directly from a repository the caller already holds.
  public static DailyFormViewModel newInstance(SysRepository sysRepository) {
    return new DailyFormViewModel(sysRepository);
  }
}
