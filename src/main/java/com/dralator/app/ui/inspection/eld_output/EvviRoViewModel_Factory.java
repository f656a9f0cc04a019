/*
 * Builds EvviRoViewModel objects. Each get() call takes a SysRepository from the stored provider
 * and passes it to newInstance, which creates a new view model. create() only wraps the provider
 * in a factory.
 */
package com.dralator.app.ui.inspection.eld_output;

import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvviRoViewModel_Factory implements Factory<EvviRoViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  public EvviRoViewModel_Factory(Provider<SysRepository> sysRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public EvviRoViewModel get() {
    return newInstance(sysRepositoryProvider.get());
  }

  public static EvviRoViewModel_Factory create(
      Provider<SysRepository> sysRepositoryProvider) {
    return new EvviRoViewModel_Factory(sysRepositoryProvider);
  }

  // Usable directly when a repository is already in hand and no provider is needed.
  public static EvviRoViewModel newInstance(SysRepository sysRepository) {
    return new EvviRoViewModel(sysRepository);
  }
}
