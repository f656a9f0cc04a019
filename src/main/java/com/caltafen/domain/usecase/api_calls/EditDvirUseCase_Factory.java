/*
 * Builds EditDvirUseCase from a SysRepository, a preference store and a DvirRepository, all held
 * as providers until get() runs. The same three-argument order runs through the constructor,
 * create() and newInstance, and it has to match the EditDvirUseCase constructor.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class EditDvirUseCase_Factory implements Factory<EditDvirUseCase> {
  private final Provider<SysRepository> apiRepositoryProvider;

  private final Provider<IPreference> iPreferenceProvider;

  private final Provider<DvirRepository> dvirRepositoryProvider;

  public EditDvirUseCase_Factory(Provider<SysRepository> apiRepositoryProvider,
      Provider<IPreference> iPreferenceProvider,
      Provider<DvirRepository> dvirRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.dvirRepositoryProvider = dvirRepositoryProvider;
  }

  @Override
  public EditDvirUseCase get() {
    // The providers are asked left to right: the sys repository first, then preferences, then the
    // DVIR repository. Nothing is reused between calls, so each get() returns a separate
    // EditDvirUseCase.
    return newInstance(apiRepositoryProvider.get(), iPreferenceProvider.get(), dvirRepositoryProvider.get());
  }

  public static EditDvirUseCase_Factory create(Provider<SysRepository> apiRepositoryProvider,
      Provider<IPreference> iPreferenceProvider,
      Provider<DvirRepository> dvirRepositoryProvider) {
    return new EditDvirUseCase_Factory(apiRepositoryProvider, iPreferenceProvider, dvirRepositoryProvider);
  }

  /**
   * Constructs the use case directly from dependencies the caller has already obtained, skipping
   * the providers entirely.
   */
  public static EditDvirUseCase newInstance(SysRepository apiRepository, IPreference iPreference,
      DvirRepository dvirRepository) {
    return new EditDvirUseCase(apiRepository, iPreference, dvirRepository);
  }
}
