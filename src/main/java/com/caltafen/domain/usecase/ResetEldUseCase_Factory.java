package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.domain.config.AppModel;
import com.iosix.eldblelib.EldManager;

import e7.a_2;

/**
 * Builds ResetEldUseCase from context, AppModel, EldConnection and EldManager sources; EldManager
 * comes from the eldblelib library.
 */
public final class ResetEldUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 appModelProvider;

  private final a_2 eldConnectionProvider;

  private final a_2 mEldManagerProvider;

  public ResetEldUseCase_Factory(a_2 contextProvider,
      a_2 appModelProvider, a_2 eldConnectionProvider,
      a_2 mEldManagerProvider) {
    this.contextProvider = contextProvider;
    this.appModelProvider = appModelProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.mEldManagerProvider = mEldManagerProvider;
  }

  @Override
  public ResetEldUseCase get() {
    // All four sources are resolved on every call, left to right. The fields cannot tell the
    // sources apart by type, so misordered sources throw ClassCastException here.
    return newInstance((Context) contextProvider.get(), (AppModel) appModelProvider.get(), (EldConnection) eldConnectionProvider.get(), (EldManager) mEldManagerProvider.get());
  }

  public static ResetEldUseCase_Factory create(a_2 contextProvider,
      a_2 appModelProvider, a_2 eldConnectionProvider,
      a_2 mEldManagerProvider) {
    return new ResetEldUseCase_Factory(contextProvider, appModelProvider, eldConnectionProvider, mEldManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The parameter order
   * matches the constructor.
   */
  public static ResetEldUseCase newInstance(Context context, AppModel appModel,
      EldConnection eldConnection, EldManager mEldManager) {
    return new ResetEldUseCase(context, appModel, eldConnection, mEldManager);
  }
}
