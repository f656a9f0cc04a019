package com.caltafen.domain.usecase.api_calls;

import M6.b_2;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

public final class UpdateLogsUseCase_Factory implements b_2 {
   private final a_2 apiRepositoryProvider;

   public UpdateLogsUseCase_Factory(a_2 apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static UpdateLogsUseCase_Factory create(a_2 apiRepositoryProvider) {
      return new UpdateLogsUseCase_Factory(apiRepositoryProvider);
   }

   /**
    * Builds the use case straight from a repository, without going through the field.
    */
   public static UpdateLogsUseCase newInstance(SysRepository repository) {
      return new UpdateLogsUseCase(repository);
   }

   /**
    * Each call reads the field again and returns a new instance. A wrong type throws
    * ClassCastException here, and null passes the cast unchanged.
    */
   @Override
   public UpdateLogsUseCase get() {
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
