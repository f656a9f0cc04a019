package com.caltafen.data.di;

import com.caltafen.data.source.remote.SysApiService;
import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.TelegramRepository;

import i6.Factory;

import o6.Provider;

/**
 * A {@link i6.Factory} for the Telegram {@link TelegramRepository} implementation from {@link
 * SysRepoModule}.
 */
public final class SysRepoModule_TeleApiServiceProvidesFactory implements Factory<TelegramRepository> {
  /**
   * Needed because teleApiServiceProvides is called on a module instance, not as a static method.
   */
  private final SysRepoModule module;

  private final Provider<SysApiService> sysApiServiceProvider;

  private final Provider<IPreference> preferencesProvider;

  public SysRepoModule_TeleApiServiceProvidesFactory(
      SysRepoModule module, Provider<SysApiService> sysApiServiceProvider,
      Provider<IPreference> preferencesProvider) {
    this.module = module;
    this.sysApiServiceProvider = sysApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both providers are asked on every call, API service first and then preferences, since Java
   * evaluates arguments left to right.
   */
  @Override
  public TelegramRepository get() {
    return teleApiServiceProvides(module, sysApiServiceProvider.get(), preferencesProvider.get());
  }

  public static SysRepoModule_TeleApiServiceProvidesFactory create(
      SysRepoModule module, Provider<SysApiService> sysApiServiceProvider,
      Provider<IPreference> preferencesProvider) {
    return new SysRepoModule_TeleApiServiceProvidesFactory(
        module, sysApiServiceProvider, preferencesProvider);
  }

  /**
   * Proxies {@link SysRepoModule#teleApiServiceProvides}.
   */
  public static TelegramRepository teleApiServiceProvides(SysRepoModule instance,
                  SysApiService sysApiService, IPreference preferences) {
    // The module chooses the implementation. Callers see only the TelegramRepository interface, so
    // changing that choice needs no change in this class.
    TelegramRepository repository = instance.teleApiServiceProvides(sysApiService, preferences);
    // The module must not provide null.
    U1.Preconditions.checkNotNull(repository);
    return repository;
  }
}
