/*
 * Supplies DebugInfoUseCase objects to Dagger from four providers: a Context, an IPreference, an
 * AppConfig and an AppModel. The factory keeps only the providers. Each get resolves all four in
 * that order and builds a new use case through newInstance. CheckDrivingUseCase_Factory casts its
 * debug info provider's result to this same type.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.config.AppConfig;
import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.IPreference;

import javax.inject.Provider;

public final class DebugInfoUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferenceProvider;

  private final Provider appConfigProvider;

  private final Provider appModelProvider;

  /**
   * The four providers are raw and positional, so passing the AppConfig and AppModel providers in
   * swapped order compiles but fails with ClassCastException on get.
   */
  public DebugInfoUseCase_Factory(Provider contextProvider,
      Provider preferenceProvider, Provider appConfigProvider,
      Provider appModelProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DebugInfoUseCase get() {
    return newInstance((Context) contextProvider.get(), (IPreference) preferenceProvider.get(), (AppConfig) appConfigProvider.get(), (AppModel) appModelProvider.get());
  }

  public static DebugInfoUseCase_Factory create(Provider contextProvider,
      Provider preferenceProvider, Provider appConfigProvider,
      Provider appModelProvider) {
    return new DebugInfoUseCase_Factory(contextProvider, preferenceProvider, appConfigProvider, appModelProvider);
  }

  public static DebugInfoUseCase newInstance(Context context, IPreference preference,
      AppConfig appConfig, AppModel appModel) {
    return new DebugInfoUseCase(context, preference, appConfig, appModel);
  }
}
