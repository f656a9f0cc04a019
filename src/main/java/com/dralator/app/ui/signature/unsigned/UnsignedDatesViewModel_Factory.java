/*
 * Produces UnsignedDatesViewModel objects for Dagger. It holds a SysRepository provider, and every
 * get() obtains a repository from it and passes that to the view model's constructor.
 */
package com.dralator.app.ui.signature.unsigned;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsignedDatesViewModel_Factory implements Factory<UnsignedDatesViewModel> {
  /**
   * Resolved on each get(), so whether several view models see one repository depends on the
   * SysRepository binding's scope.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  public UnsignedDatesViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UnsignedDatesViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static UnsignedDatesViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new UnsignedDatesViewModel_Factory(sysRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can construct the view model directly.
   */
  public static UnsignedDatesViewModel newInstance(SysRepository sysRepository) {
    return new UnsignedDatesViewModel(sysRepository);
  }
}
