/*
 * Builds ResetEldUseCase objects for Dagger from a Context, an AppModel, an EldConnection and an
 * EldManager from the eldblelib library, each supplied through a provider. get resolves all four
 * per call, in constructor order, and forwards them to newInstance, the only constructor call in
 * this factory.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.domain.config.AppModel;
import com.iosix.eldblelib.EldManager;

import javax.inject.Provider;

public final class ResetEldUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appModelProvider;

  private final Provider eldConnectionProvider;

  /**
   * Must yield an EldManager; the cast in get is where a wrong type would surface as
   * ClassCastException.
   */
  private final Provider mEldManagerProvider;

  public ResetEldUseCase_Factory(Provider contextProvider,
      Provider appModelProvider, Provider eldConnectionProvider,
      Provider mEldManagerProvider) {
    this.contextProvider = contextProvider;
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.mEldManagerProvider = mEldManagerProvider;
  }

  @Override
  public ResetEldUseCase get() {
    return newInstance((Context) contextProvider.get(), (AppModel) appModelProvider.get(), (EldConnection) eldConnectionProvider.get(), (EldManager) mEldManagerProvider.get());
  }

  public static ResetEldUseCase_Factory create(Provider contextProvider,
      Provider appModelProvider, Provider eldConnectionProvider,
      Provider mEldManagerProvider) {
    return new ResetEldUseCase_Factory(contextProvider, appModelProvider, eldConnectionProvider, mEldManagerProvider);
  }

  public static ResetEldUseCase newInstance(Context context, AppModel appModel,
      EldConnection eldConnection, EldManager mEldManager) {
    return new ResetEldUseCase(context, appModel, eldConnection, mEldManager);
  }
}
