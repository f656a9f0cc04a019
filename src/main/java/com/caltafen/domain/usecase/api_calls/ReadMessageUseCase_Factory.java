/*
 * Creates ReadMessageUseCase objects for Dagger by asking the held provider for a SysRepository on
 * each get call and passing it to newInstance, which builds a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class ReadMessageUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public ReadMessageUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static ReadMessageUseCase_Factory create(Provider apiRepositoryProvider) {
      return new ReadMessageUseCase_Factory(apiRepositoryProvider);
   }

   public static ReadMessageUseCase newInstance(SysRepository repository) {
      return new ReadMessageUseCase(repository);
   }

   @Override
   public ReadMessageUseCase get() {
      // The cast to SysRepository is needed because the provider is raw, and a wrong binding fails
      // here with a ClassCastException.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
