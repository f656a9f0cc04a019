/*
 * Builds DeviceInfoUseCase objects for Dagger from a Context, a SysRepository, an EldConnection
 * and a DiagnosticUtil. get resolves the four providers on each call and forwards them to
 * newInstance, the only constructor call in this factory.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class DeviceInfoUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider sysRepositoryProvider;

  private final Provider eldConnectionProvider;

  /**
   * Must yield a DiagnosticUtil; DiagnosticUtil_Factory in this package can build one from a
   * Context and an IPreference.
   */
  private final Provider diagnosticUtilProvider;

  public DeviceInfoUseCase_Factory(Provider contextProvider,
      Provider sysRepositoryProvider,
      Provider eldConnectionProvider,
      Provider diagnosticUtilProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.diagnosticUtilProvider = diagnosticUtilProvider;
  }

  @Override
  public DeviceInfoUseCase get() {
    // Each cast must match its provider's output, or it throws ClassCastException here; the
    // EldConnection type comes from the core utils package, not the domain package.
    return newInstance((Context) contextProvider.get(), (SysRepository) sysRepositoryProvider.get(), (EldConnection) eldConnectionProvider.get(), (DiagnosticUtil) diagnosticUtilProvider.get());
  }

  public static DeviceInfoUseCase_Factory create(Provider contextProvider,
      Provider sysRepositoryProvider,
      Provider eldConnectionProvider,
      Provider diagnosticUtilProvider) {
    return new DeviceInfoUseCase_Factory(contextProvider, sysRepositoryProvider, eldConnectionProvider, diagnosticUtilProvider);
  }

  public static DeviceInfoUseCase newInstance(Context context, SysRepository sysRepository,
      EldConnection eldConnection, DiagnosticUtil diagnosticUtil) {
    return new DeviceInfoUseCase(context, sysRepository, eldConnection, diagnosticUtil);
  }
}
