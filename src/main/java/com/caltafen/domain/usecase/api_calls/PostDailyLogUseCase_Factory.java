/*
 * Makes PostDailyLogUseCase objects for Dagger: create stores a provider, and every get call pulls
 * a SysRepository from it and passes it to newInstance, which constructs a new use case.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class PostDailyLogUseCase_Factory implements Factory {
   private final Provider apiRepositoryProvider;

   public PostDailyLogUseCase_Factory(Provider apiRepositoryProvider) {
      this.apiRepositoryProvider = apiRepositoryProvider;
   }

   public static PostDailyLogUseCase_Factory create(Provider apiRepositoryProvider) {
      return new PostDailyLogUseCase_Factory(apiRepositoryProvider);
   }

   public static PostDailyLogUseCase newInstance(SysRepository repository) {
      return new PostDailyLogUseCase(repository);
   }

   @Override
   public PostDailyLogUseCase get() {
      // A null provider would fail only here, with a NullPointerException, since the constructor
      // stores it unchecked.
      return newInstance((SysRepository)this.apiRepositoryProvider.get());
   }
}
