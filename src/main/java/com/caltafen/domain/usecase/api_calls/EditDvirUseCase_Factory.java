package com.caltafen.domain.usecase.api_calls;

import di.Provider2;

import com.caltafen.domain.repository.DvirRepository;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import inject.InstanceProvider;

public final class EditDvirUseCase_Factory implements Provider2<EditDvirUseCase> {
  private final InstanceProvider<SysRepository> apiRepositoryProvider;

  private final InstanceProvider<IPreference> iPreferenceProvider;

  private final InstanceProvider<DvirRepository> dvirRepositoryProvider;

  public EditDvirUseCase_Factory(InstanceProvider<SysRepository> apiRepositoryProvider,
      InstanceProvider<IPreference> iPreferenceProvider,
      InstanceProvider<DvirRepository> dvirRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.dvirRepositoryProvider = dvirRepositoryProvider;
  }

  @Override
  public EditDvirUseCase get() {
    // Argument order must stay SysRepository, IPreference, DvirRepository to match newInstance and
    // the EditDvirUseCase constructor. Providers resolve left to right.
    return newInstance(apiRepositoryProvider.get(), iPreferenceProvider.get(), dvirRepositoryProvider.get());
  }

  public static EditDvirUseCase_Factory create(InstanceProvider<SysRepository> apiRepositoryProvider,
      InstanceProvider<IPreference> iPreferenceProvider,
      InstanceProvider<DvirRepository> dvirRepositoryProvider) {
    return new EditDvirUseCase_Factory(apiRepositoryProvider, iPreferenceProvider, dvirRepositoryProvider);
  }

  /**
   * Same three dependency types, in the same order, as CreateDvirUseCase_Factory.
   */
  public static EditDvirUseCase newInstance(SysRepository apiRepository, IPreference iPreference,
      DvirRepository dvirRepository) {
    return new EditDvirUseCase(apiRepository, iPreference, dvirRepository);
  }
}
