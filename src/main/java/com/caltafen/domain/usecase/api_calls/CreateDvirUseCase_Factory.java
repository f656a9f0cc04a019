/*
 * Assembles CreateDvirUseCase from a SysRepository, a preference store and a DvirRepository. The
 * three are stored as providers and resolved only inside get(). The constructor, create() and
 * newInstance all keep that order, which must match the use case constructor.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class CreateDvirUseCase_Factory implements Factory<CreateDvirUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<IPreference> iPreferenceProvider;

  private final Provider<DvirRepository> dvirRepositoryProvider;

  public CreateDvirUseCase_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> iPreferenceProvider,
      Provider<DvirRepository> dvirRepositoryProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.dvirRepositoryProvider = dvirRepositoryProvider;
  }

  @Override
  public CreateDvirUseCase get() {
    // Arguments are evaluated left to right, so the sys repository is resolved first and the DVIR
    // repository last. Every call re-queries all three providers and returns a new
    // CreateDvirUseCase.
    return newInstance(sysRepositoryProvider.get(), iPreferenceProvider.get(), dvirRepositoryProvider.get());
  }

  public static CreateDvirUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> iPreferenceProvider,
      Provider<DvirRepository> dvirRepositoryProvider) {
    return new CreateDvirUseCase_Factory(sysRepositoryProvider, iPreferenceProvider, dvirRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, with no provider lookups
   * involved.
   */
  public static CreateDvirUseCase newInstance(SysRepository sysRepository, IPreference iPreference,
      DvirRepository dvirRepository) {
    return new CreateDvirUseCase(sysRepository, iPreference, dvirRepository);
  }
}
