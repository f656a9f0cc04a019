/*
 * Creates UpdateLogsUseCase objects for Dagger: get takes a SysRepository from the stored provider
 * on each call and passes it to newInstance, which constructs a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class UpdateLogsUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public UpdateLogsUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static UpdateLogsUseCase_Factory create(Provider apiRepositoryProvider) {
      return new UpdateLogsUseCase_Factory(apiRepositoryProvider);
   }

   public static UpdateLogsUseCase newInstance(SysRepository repository) {
      return new UpdateLogsUseCase(repository);
   }

   @Override
   public UpdateLogsUseCase get() {
      // The cast is needed because the provider is raw, and a wrongly typed binding fails here
      // with a ClassCastException.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
