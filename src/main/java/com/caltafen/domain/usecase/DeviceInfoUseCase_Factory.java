package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds DeviceInfoUseCase from context, SysRepository, EldConnection and DiagnosticUtil sources,
 * resolving all four on every get().
 */
public final class DeviceInfoUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 sysRepositoryProvider;

  private final a_2 eldConnectionProvider;

  private final a_2 diagnosticUtilProvider;

  public DeviceInfoUseCase_Factory(a_2 contextProvider,
      a_2 sysRepositoryProvider,
      a_2 eldConnectionProvider,
      a_2 diagnosticUtilProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.diagnosticUtilProvider = diagnosticUtilProvider;
  }

  @Override
  public DeviceInfoUseCase get() {
    // Sources are queried left to right. A source wired in the wrong position throws
    // ClassCastException here rather than at construction.
    return newInstance((Context) contextProvider.get(), (SysRepository) sysRepositoryProvider.get(), (EldConnection) eldConnectionProvider.get(), (DiagnosticUtil) diagnosticUtilProvider.get());
  }

  public static DeviceInfoUseCase_Factory create(a_2 contextProvider,
      a_2 sysRepositoryProvider,
      a_2 eldConnectionProvider,
      a_2 diagnosticUtilProvider) {
    return new DeviceInfoUseCase_Factory(contextProvider, sysRepositoryProvider, eldConnectionProvider, diagnosticUtilProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static DeviceInfoUseCase newInstance(Context context, SysRepository sysRepository,
      EldConnection eldConnection, DiagnosticUtil diagnosticUtil) {
    return new DeviceInfoUseCase(context, sysRepository, eldConnection, diagnosticUtil);
  }
}
