/*
 * Builds AdverseViewModel objects for Dagger, each constructed with a SysRepository taken from the
 * held Provider. get asks the provider on every call and returns a new view model each time.
 * newInstance builds one from a repository passed in directly.
 */
package com.dralator.app.ui.adverse;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdverseViewModel_Factory implements Factory<AdverseViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public AdverseViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public AdverseViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static AdverseViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new AdverseViewModel_Factory(sysRepositoryProvider);
  }

  public static AdverseViewModel newInstance(SysRepository sysRepository) {
    return new AdverseViewModel(sysRepository);
  }
}
