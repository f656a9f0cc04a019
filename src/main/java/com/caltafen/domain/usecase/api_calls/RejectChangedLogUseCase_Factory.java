/*
 * Yields RejectChangedLogUseCase objects for Dagger: get pulls a SysRepository from the provider
 * stored by create or the constructor and passes it to newInstance, so each call returns a new use
 * case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class RejectChangedLogUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public RejectChangedLogUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static RejectChangedLogUseCase_Factory create(Provider apiRepositoryProvider) {
      return new RejectChangedLogUseCase_Factory(apiRepositoryProvider);
   }

   public static RejectChangedLogUseCase newInstance(SysRepository repository) {
      return new RejectChangedLogUseCase(repository);
   }

   @Override
   public RejectChangedLogUseCase get() {
      // The provider is raw, so this cast turns a wrongly typed binding into a ClassCastException
      // at this point.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
