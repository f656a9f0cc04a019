package com.caltafen.domain.usecase;

import di.Provider2;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class UpdateUserInfoUseCase_Factory implements Provider2<UpdateUserInfoUseCase> {
  private final InstanceProvider<IPreference> preferencesProvider;

  private final InstanceProvider<ForceStopUseCase> forceStopUseCaseProvider;

  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  public UpdateUserInfoUseCase_Factory(InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<ForceStopUseCase> forceStopUseCaseProvider,
      InstanceProvider<SysRepository> sysRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.forceStopUseCaseProvider = forceStopUseCaseProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // Java evaluates these arguments left to right, so preferences are resolved before
    // ForceStopUseCase and the repository. Keep this order if a provider has side effects.
    return newInstance(preferencesProvider.get(), forceStopUseCaseProvider.get(), sysRepositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(InstanceProvider<IPreference> preferencesProvider,
      InstanceProvider<ForceStopUseCase> forceStopUseCaseProvider,
      InstanceProvider<SysRepository> sysRepositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(preferencesProvider, forceStopUseCaseProvider, sysRepositoryProvider);
  }

  /**
   * Parameter order must match the UpdateUserInfoUseCase constructor. The three types all differ,
   * so a swap fails to compile rather than miswiring.
   */
  public static UpdateUserInfoUseCase newInstance(IPreference preferences,
      ForceStopUseCase forceStopUseCase, SysRepository sysRepository) {
    return new UpdateUserInfoUseCase(preferences, forceStopUseCase, sysRepository);
  }
}
