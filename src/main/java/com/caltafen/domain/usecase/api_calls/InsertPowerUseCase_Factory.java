/*
 * Produces InsertPowerUseCase objects from a SysRepository, a GetAddressUseCase, a DateHelper,
 * preferences and an AppModel. Each dependency arrives as a Provider and stays unresolved until
 * get(), which fetches all five and passes them to newInstance. newInstance alone calls the use
 * case constructor.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.GetAddressUseCase;

import javax.inject.Provider;

public final class InsertPowerUseCase_Factory implements Factory<InsertPowerUseCase> {
  private final Provider<SysRepository> sysRepositoryProvider;

  /**
   * Another use case serves as a dependency here; it is obtained from this provider each time
   * get() runs.
   */
  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<IPreference> iPreferenceProvider;

  private final Provider<AppModel> appModelProvider;

  public InsertPowerUseCase_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<DateHelper> dateHelperProvider, Provider<IPreference> iPreferenceProvider,
      Provider<AppModel> appModelProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.iPreferenceProvider = iPreferenceProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public InsertPowerUseCase get() {
    // The five providers are queried left to right in the order listed; an exception from one
    // skips the rest and no use case is returned.
    return newInstance(sysRepositoryProvider.get(), getAddressUseCaseProvider.get(), dateHelperProvider.get(), iPreferenceProvider.get(), appModelProvider.get());
  }

  public static InsertPowerUseCase_Factory create(Provider<SysRepository> sysRepositoryProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<DateHelper> dateHelperProvider, Provider<IPreference> iPreferenceProvider,
      Provider<AppModel> appModelProvider) {
    return new InsertPowerUseCase_Factory(sysRepositoryProvider, getAddressUseCaseProvider, dateHelperProvider, iPreferenceProvider, appModelProvider);
  }

  /**
   * The parameter order differs from the duty-log factory: the repository comes first and
   * preferences fourth.
   */
  public static InsertPowerUseCase newInstance(SysRepository sysRepository,
      GetAddressUseCase getAddressUseCase, DateHelper dateHelper, IPreference iPreference,
      AppModel appModel) {
    return new InsertPowerUseCase(sysRepository, getAddressUseCase, dateHelper, iPreference, appModel);
  }
}
