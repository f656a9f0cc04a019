/*
 * Supplies AutoPowerUseCase instances to Dagger from three providers: a SysRepository, an
 * InsertInfoLogUseCase and a DateHelper. create and the constructor only store the providers. get
 * resolves each one per call, in constructor order, and forwards the results to newInstance, which
 * is the only constructor call in this factory.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase;

import javax.inject.Provider;

public final class AutoPowerUseCase_Factory implements Factory {
  private final Provider sysRepositoryProvider;

  private final Provider insertInfoLogUseCaseProvider;

  private final Provider dateHelperProvider;

  public AutoPowerUseCase_Factory(Provider sysRepositoryProvider,
      Provider insertInfoLogUseCaseProvider,
      Provider dateHelperProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.insertInfoLogUseCaseProvider = insertInfoLogUseCaseProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public AutoPowerUseCase get() {
    // Each of the three casts must match what its provider yields; a mismatch throws
    // ClassCastException at this call, not when the factory is created.
    return newInstance((SysRepository) sysRepositoryProvider.get(), (InsertInfoLogUseCase) insertInfoLogUseCaseProvider.get(), (DateHelper) dateHelperProvider.get());
  }

  public static AutoPowerUseCase_Factory create(
      Provider sysRepositoryProvider,
      Provider insertInfoLogUseCaseProvider,
      Provider dateHelperProvider) {
    return new AutoPowerUseCase_Factory(sysRepositoryProvider, insertInfoLogUseCaseProvider, dateHelperProvider);
  }

  public static AutoPowerUseCase newInstance(SysRepository sysRepository,
      InsertInfoLogUseCase insertInfoLogUseCase, DateHelper dateHelper) {
    return new AutoPowerUseCase(sysRepository, insertInfoLogUseCase, dateHelper);
  }
}
