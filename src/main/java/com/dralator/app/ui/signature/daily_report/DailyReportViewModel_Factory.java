/*
 * Builds DailyReportViewModel instances for Dagger. The factory keeps a SysRepository provider,
 * and each get() takes a repository from it and passes it to the view model's constructor.
 */
package com.dralator.app.ui.signature.daily_report;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyReportViewModel_Factory implements Factory<DailyReportViewModel> {
  /**
   * Queried on every get(), so whether view models share one repository depends on how
   * SysRepository is scoped.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  public DailyReportViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public DailyReportViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static DailyReportViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new DailyReportViewModel_Factory(sysRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * instance.
   */
  public static DailyReportViewModel newInstance(SysRepository sysRepository) {
    return new DailyReportViewModel(sysRepository);
  }
}
