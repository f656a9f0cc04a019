/*
 * Supplies SwitchCoDriverUseCase objects to Dagger: get asks the held provider for a SysRepository
 * on every call and passes it to newInstance, so each call yields a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class SwitchCoDriverUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public SwitchCoDriverUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static SwitchCoDriverUseCase_Factory create(Provider apiRepositoryProvider) {
      return new SwitchCoDriverUseCase_Factory(apiRepositoryProvider);
   }

   public static SwitchCoDriverUseCase newInstance(SysRepository repository) {
      return new SwitchCoDriverUseCase(repository);
   }

   @Override
   public SwitchCoDriverUseCase get() {
      // The provider is raw, so this cast is where a wrongly typed binding fails; a null provider
      // would fail here too, with a NullPointerException.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
