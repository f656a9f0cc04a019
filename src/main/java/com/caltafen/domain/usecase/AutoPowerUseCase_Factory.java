package com.caltafen.domain.usecase;

import M6.b_2;

import com.caltafen.domain.repository.DateHelper;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase;

import e7.a_2;

/**
 * Builds AutoPowerUseCase from three sources. All three fields share one type, so the compiler
 * cannot catch a swapped constructor argument; it shows up as a ClassCastException in get().
 */
public final class AutoPowerUseCase_Factory implements b_2 {
  private final a_2 sysRepositoryProvider;

  private final a_2 insertInfoLogUseCaseProvider;

  private final a_2 dateHelperProvider;

  public AutoPowerUseCase_Factory(a_2 sysRepositoryProvider,
      a_2 insertInfoLogUseCaseProvider,
      a_2 dateHelperProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.insertInfoLogUseCaseProvider = insertInfoLogUseCaseProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public AutoPowerUseCase get() {
    // Arguments are evaluated left to right, so the sources are queried in this order. A null
    // result passes the cast and reaches the constructor.
    return newInstance((SysRepository) sysRepositoryProvider.get(), (InsertInfoLogUseCase) insertInfoLogUseCaseProvider.get(), (DateHelper) dateHelperProvider.get());
  }

  public static AutoPowerUseCase_Factory create(
      a_2 sysRepositoryProvider,
      a_2 insertInfoLogUseCaseProvider,
      a_2 dateHelperProvider) {
    return new AutoPowerUseCase_Factory(sysRepositoryProvider, insertInfoLogUseCaseProvider, dateHelperProvider);
  }

  public static AutoPowerUseCase newInstance(SysRepository sysRepository,
      InsertInfoLogUseCase insertInfoLogUseCase, DateHelper dateHelper) {
    return new AutoPowerUseCase(sysRepository, insertInfoLogUseCase, dateHelper);
  }
}
