/*
 * Builds ShortHaulUseCase objects for Dagger: get pulls a SysRepository from the stored provider
 * on each call and passes it to newInstance, which returns a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class ShortHaulUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public ShortHaulUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static ShortHaulUseCase_Factory create(Provider apiRepositoryProvider) {
      return new ShortHaulUseCase_Factory(apiRepositoryProvider);
   }

   public static ShortHaulUseCase newInstance(SysRepository repository) {
      return new ShortHaulUseCase(repository);
   }

   @Override
   public ShortHaulUseCase get() {
      // The cast is needed because the provider is raw, and a wrongly typed binding fails here
      // with a ClassCastException.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
