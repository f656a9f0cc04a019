package com.caltafen.domain.usecase.api_calls;

import M6.b_2;

import com.caltafen.domain.repository.SysRepository;

import e7.a_2;

public final class ReadMessageUseCase_Factory implements b_2 {
   private final a_2 apiRepositoryProvider;

   public ReadMessageUseCase_Factory(a_2 apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static ReadMessageUseCase_Factory create(a_2 apiRepositoryProvider) {
      return new ReadMessageUseCase_Factory(apiRepositoryProvider);
   }

   /**
    * Builds the use case straight from a repository, without going through the field.
    */
   public static ReadMessageUseCase newInstance(SysRepository repository) {
      return new ReadMessageUseCase(repository);
   }

   /**
    * Each call reads the field again and returns a new instance. A wrong type throws
    * ClassCastException here, and null passes the cast unchanged.
    */
   @Override
   public ReadMessageUseCase get() {
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
