package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.IPreference;

import e7.a_2;

/**
 * Builds DebugInfoUseCase from context, preference, AppConfig and AppModel sources. Each get()
 * resolves all four again and returns a new instance.
 */
public final class DebugInfoUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 preferenceProvider;

  private final a_2 appConfigProvider;

  private final a_2 appModelProvider;

  public DebugInfoUseCase_Factory(a_2 contextProvider,
      a_2 preferenceProvider, a_2 appConfigProvider,
      a_2 appModelProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DebugInfoUseCase get() {
    // The fields share one type, so these casts are the only check on source order. A null from
    // any source reaches the constructor unchanged.
    return newInstance((Context) contextProvider.get(), (IPreference) preferenceProvider.get(), (AppConfig) appConfigProvider.get(), (AppModel) appModelProvider.get());
  }

  public static DebugInfoUseCase_Factory create(a_2 contextProvider,
      a_2 preferenceProvider, a_2 appConfigProvider,
      a_2 appModelProvider) {
    return new DebugInfoUseCase_Factory(contextProvider, preferenceProvider, appConfigProvider, appModelProvider);
  }

  public static DebugInfoUseCase newInstance(Context context, IPreference preference,
      AppConfig appConfig, AppModel appModel) {
    return new DebugInfoUseCase(context, preference, appConfig, appModel);
  }
}
