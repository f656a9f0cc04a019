/*
 * Creates SignPadViewModel objects on Dagger's behalf. It keeps a SysRepository provider, and
 * every get() resolves a repository from it and hands it to the view model's constructor.
 */
package com.dralator.app.ui.signature.signpad;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignPadViewModel_Factory implements Factory<SignPadViewModel> {
  /**
   * Read on each get() rather than once, so repository sharing follows the SysRepository binding's
   * scope.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  public SignPadViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public SignPadViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static SignPadViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new SignPadViewModel_Factory(sysRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider when a SysRepository is already at hand.
   */
  public static SignPadViewModel newInstance(SysRepository sysRepository) {
    return new SignPadViewModel(sysRepository);
  }
}
