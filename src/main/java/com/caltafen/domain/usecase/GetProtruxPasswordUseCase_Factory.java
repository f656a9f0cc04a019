package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

/**
 * Builds GetProtruxPasswordUseCase from Context and SysRepository sources, resolving both on every
 * get().
 */
public final class GetProtruxPasswordUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 sysRepositoryProvider;

  public GetProtruxPasswordUseCase_Factory(a_2 contextProvider,
      a_2 sysRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public GetProtruxPasswordUseCase get() {
    // A null from either source passes the cast and reaches the constructor. A value of the wrong
    // type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (SysRepository) sysRepositoryProvider.get());
  }

  public static GetProtruxPasswordUseCase_Factory create(a_2 contextProvider,
      a_2 sysRepositoryProvider) {
    return new GetProtruxPasswordUseCase_Factory(contextProvider, sysRepositoryProvider);
  }

  public static GetProtruxPasswordUseCase newInstance(Context context, SysRepository sysRepository) {
    return new GetProtruxPasswordUseCase(context, sysRepository);
  }
}
