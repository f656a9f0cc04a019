/*
 * Produces GetProtruxPasswordUseCase objects for Dagger from a Context and a SysRepository held as
 * providers. get resolves both, in constructor order, on every call and delegates to newInstance;
 * create only wraps the providers.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class GetProtruxPasswordUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider sysRepositoryProvider;

  public GetProtruxPasswordUseCase_Factory(Provider contextProvider,
      Provider sysRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
  }

  @Override
  public GetProtruxPasswordUseCase get() {
    // A provider that yields another type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (SysRepository) sysRepositoryProvider.get());
  }

  public static GetProtruxPasswordUseCase_Factory create(Provider contextProvider,
      Provider sysRepositoryProvider) {
    return new GetProtruxPasswordUseCase_Factory(contextProvider, sysRepositoryProvider);
  }

  public static GetProtruxPasswordUseCase newInstance(Context context, SysRepository sysRepository) {
    return new GetProtruxPasswordUseCase(context, sysRepository);
  }
}
