/*
 * Builds LogReportViewModel objects. Every get() call fetches a SysRepository from the stored
 * provider and passes it to newInstance, so each call returns a new view model. create() simply
 * wraps the provider.
 */
package com.dralator.app.ui.inspection.log_report;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogReportViewModel_Factory implements Factory<LogReportViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public LogReportViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public LogReportViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static LogReportViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new LogReportViewModel_Factory(sysRepositoryProvider);
  }

  // Lets callers construct the view model without a provider when they already hold a repository.
  public static LogReportViewModel newInstance(SysRepository sysRepository) {
    return new LogReportViewModel(sysRepository);
  }
}
