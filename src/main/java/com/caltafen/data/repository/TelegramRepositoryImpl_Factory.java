package com.caltafen.data.repository;

import com.caltafen.data.source.remote.SysApiService;
import com.caltafen.domain.repository.IPreference;

import i6.Factory;

import o6.Provider;

/**
 * A {@code i6.Factory} for {@link TelegramRepositoryImpl}.
 *
 * <p>Creates it from a {@link SysApiService} and an {@link IPreference}.
 */
public final class TelegramRepositoryImpl_Factory implements Factory<TelegramRepositoryImpl> {
  private final Provider<SysApiService> sysApiServiceProvider;

  /**
   * Typed to the IPreference interface, so whatever implementation the provider returns is passed
   * through unchanged.
   */
  private final Provider<IPreference> preferenceImlProvider;

  public TelegramRepositoryImpl_Factory(
      Provider<SysApiService> sysApiServiceProvider, Provider<IPreference> preferenceImlProvider) {
    this.sysApiServiceProvider = sysApiServiceProvider;
    this.preferenceImlProvider = preferenceImlProvider;
  }

  @Override
  public TelegramRepositoryImpl get() {
    // Makes a new repository on every call, fetching the service and then the preference again
    // each time.
    return newInstance(sysApiServiceProvider.get(), preferenceImlProvider.get());
  }

  public static TelegramRepositoryImpl_Factory create(
      Provider<SysApiService> sysApiServiceProvider, Provider<IPreference> preferenceImlProvider) {
    return new TelegramRepositoryImpl_Factory(sysApiServiceProvider, preferenceImlProvider);
  }

  /**
   * Static so the repository can be built from ready objects without any providers.
   */
  public static TelegramRepositoryImpl newInstance(
      SysApiService sysApiService, IPreference preference) {
    return new TelegramRepositoryImpl(sysApiService, preference);
  }
}
