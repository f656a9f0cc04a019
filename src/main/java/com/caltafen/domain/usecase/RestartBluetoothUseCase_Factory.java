package com.caltafen.domain.usecase;

import di.Provider2;

import android.content.Context;

import inject.InstanceProvider;

/**
 * Builds RestartBluetoothUseCase from a Context provider. The Context is looked up on every get(),
 * not when the factory is made.
 */
public final class RestartBluetoothUseCase_Factory implements Provider2<RestartBluetoothUseCase> {
  private final InstanceProvider<Context> contextProvider;

  public RestartBluetoothUseCase_Factory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestartBluetoothUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static RestartBluetoothUseCase_Factory create(InstanceProvider<Context> contextProvider) {
    return new RestartBluetoothUseCase_Factory(contextProvider);
  }

  public static RestartBluetoothUseCase newInstance(Context context) {
    return new RestartBluetoothUseCase(context);
  }
}
