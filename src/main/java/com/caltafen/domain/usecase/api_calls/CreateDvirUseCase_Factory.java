package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

/**
 * Combines the general SysRepository, preferences and a DvirRepository. EditDvirUseCase_Factory
 * takes the same three types in the same order.
 */
public final class CreateDvirUseCase_Factory implements Provider2<CreateDvirUseCase> {
  private final InstanceProvider<SysRepository> sysRepositoryProvider;

  private final InstanceProvider<IPreference> iPreferenceProvider;

  private final InstanceProvider<DvirRepository> dvirRepositoryProvider;

  public CreateDvirUseCase_Factory(InstanceProvider<SysRepository> sysRepositoryProvider,
      InstanceProvider<IPreference> iPreferenceProvider,
      InstanceProvider<DvirRepository> dvirRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.dvirRepositoryProvider = dvirRepositoryProvider;
  }

  @Override
  public CreateDvirUseCase get() {
    // Providers are queried left to right, SysRepository first. A null provider throws
    // NullPointerException at this call rather than at construction.
    return newInstance(sysRepositoryProvider.get(), iPreferenceProvider.get(), dvirRepositoryProvider.get());
  }

  public static CreateDvirUseCase_Factory create(InstanceProvider<SysRepository> sysRepositoryProvider,
      InstanceProvider<IPreference> iPreferenceProvider,
      InstanceProvider<DvirRepository> dvirRepositoryProvider) {
    return new CreateDvirUseCase_Factory(sysRepositoryProvider, iPreferenceProvider, dvirRepositoryProvider);
  }

  public static CreateDvirUseCase newInstance(SysRepository sysRepository, IPreference iPreference,
      DvirRepository dvirRepository) {
    return new CreateDvirUseCase(sysRepository, iPreference, dvirRepository);
  }
}
