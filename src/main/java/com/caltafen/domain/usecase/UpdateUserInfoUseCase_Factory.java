/*
 * Builds UpdateUserInfoUseCase from three dependencies: a preference store, a ForceStopUseCase and
 * a SysRepository. Each is held as a provider and resolved only when get() runs. The create(),
 * constructor and newInstance parameter lists all use that same order, which has to match the use
 * case constructor.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<IPreference> preferencesProvider;

  /**
   * The dependency supplied here is itself a use case, so UpdateUserInfoUseCase is built on top of
   * ForceStopUseCase rather than only on repositories.
   */
  private final Provider<ForceStopUseCase> forceStopUseCaseProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<IPreference> preferencesProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider,
      Provider<SysRepository> sysRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.forceStopUseCaseProvider = forceStopUseCaseProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // Java evaluates arguments left to right, so the preference provider is asked first and the
    // repository provider last. Every get() call asks all three providers again and returns a new
    // UpdateUserInfoUseCase.
    return newInstance(preferencesProvider.get(), forceStopUseCaseProvider.get(), sysRepositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(Provider<IPreference> preferencesProvider,
      Provider<ForceStopUseCase> forceStopUseCaseProvider,
      Provider<SysRepository> sysRepositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(preferencesProvider, forceStopUseCaseProvider, sysRepositoryProvider);
  }

  public static UpdateUserInfoUseCase newInstance(IPreference preferences,
      ForceStopUseCase forceStopUseCase, SysRepository sysRepository) {
    return new UpdateUserInfoUseCase(preferences, forceStopUseCase, sysRepository);
  }
}
