/*
 * Builds SendLogViewModel objects. Each get() call asks the stored provider for a SysRepository
 * and hands it to newInstance, so every call yields a new view model. create() only wraps the
 * provider.
 */
package com.dralator.app.ui.inspection.send_log;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendLogViewModel_Factory implements Factory<SendLogViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public SendLogViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public SendLogViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static SendLogViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider) {
    return new SendLogViewModel_Factory(sysRepositoryProvider);
  }

  // Usable without a provider when the caller already has a repository.
  public static SendLogViewModel newInstance(SysRepository sysRepository) {
    return new SendLogViewModel(sysRepository);
  }
}
