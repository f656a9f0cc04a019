/*
 * Builds GetAddressUseCase objects for Dagger from an Android Context and a UsCitiesRepository.
 * Both come through providers, which get resolves on every call before delegating to newInstance.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.caltafen.domain.repository.UsCitiesRepository;

import javax.inject.Provider;

public final class GetAddressUseCase_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Must produce a UsCitiesRepository; the cast in get is the only type check the value receives.
   */
  private final Provider usCitiesRepositoryProvider;

  public GetAddressUseCase_Factory(Provider contextProvider,
      Provider usCitiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.usCitiesRepositoryProvider = usCitiesRepositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {
    return newInstance((Context) contextProvider.get(), (UsCitiesRepository) usCitiesRepositoryProvider.get());
  }

  public static GetAddressUseCase_Factory create(Provider contextProvider,
      Provider usCitiesRepositoryProvider) {
    return new GetAddressUseCase_Factory(contextProvider, usCitiesRepositoryProvider);
  }

  public static GetAddressUseCase newInstance(Context context,
      UsCitiesRepository usCitiesRepository) {
    return new GetAddressUseCase(context, usCitiesRepository);
  }
}
