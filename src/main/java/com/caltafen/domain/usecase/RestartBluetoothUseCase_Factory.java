/*
 * Builds RestartBluetoothUseCase objects for Dagger. get() asks the stored provider for an Android
 * Context and passes it to newInstance, which calls the constructor with `new`, so every get()
 * call returns a fresh use case and nothing is cached here.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class RestartBluetoothUseCase_Factory implements Factory<RestartBluetoothUseCase> {
  private final Provider<Context> contextProvider;

  public RestartBluetoothUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestartBluetoothUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static RestartBluetoothUseCase_Factory create(Provider<Context> contextProvider) {
    return new RestartBluetoothUseCase_Factory(contextProvider);
  }

  public static RestartBluetoothUseCase newInstance(Context context) {
    return new RestartBluetoothUseCase(context);
  }
}
