/*
 * Builds AlertViewModel objects for Dagger, each constructed with a SysRepository from the held
 * Provider. Each get call asks the provider again and constructs a new view model. newInstance
 * accepts a repository directly.
 */
package com.dralator.app.ui.alert;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public AlertViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public AlertViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  // A static entry point, so callers can wrap a provider without naming the constructor.
  public static AlertViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new AlertViewModel_Factory(sysRepositoryProvider);
  }

  public static AlertViewModel newInstance(SysRepository sysRepository) {
    return new AlertViewModel(sysRepository);
  }
}
