package com.caltafen.domain.usecase;

import M6.b_2;

import android.content.Context;

import com.caltafen.domain.repository.UsCitiesRepository;

import e7.a_2;

/**
 * Builds GetAddressUseCase from a Context source and a UsCitiesRepository source, both resolved
 * afresh on each get().
 */
public final class GetAddressUseCase_Factory implements b_2 {
  private final a_2 contextProvider;

  private final a_2 usCitiesRepositoryProvider;

  public GetAddressUseCase_Factory(a_2 contextProvider,
      a_2 usCitiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.usCitiesRepositoryProvider = usCitiesRepositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Both fields share one type, so only these casts catch sources passed in the wrong order.
    return newInstance((Context) contextProvider.get(), (UsCitiesRepository) usCitiesRepositoryProvider.get());
  }

  public static GetAddressUseCase_Factory create(a_2 contextProvider,
      a_2 usCitiesRepositoryProvider) {
    return new GetAddressUseCase_Factory(contextProvider, usCitiesRepositoryProvider);
  }

  public static GetAddressUseCase newInstance(Context context,
      UsCitiesRepository usCitiesRepository) {
    return new GetAddressUseCase(context, usCitiesRepository);
  }
}
