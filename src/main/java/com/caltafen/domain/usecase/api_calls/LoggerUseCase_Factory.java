/*
 * Builds LoggerUseCase objects for Dagger from two providers, one giving an IPreference and one
 * giving a SysRepository. create wraps the providers, and get asks each provider for a value on
 * every call and passes the pair to newInstance, which calls the constructor directly.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.SysRepository;

import javax.inject.Provider;

public final class LoggerUseCase_Factory implements Factory {
   private final Provider preferencesProvider;
   private final Provider sysRepositoryProvider;

   public LoggerUseCase_Factory(Provider preferencesProvider, Provider sysRepositoryProvider) {
      this.preferencesProvider = preferencesProvider;
      this.sysRepositoryProvider = sysRepositoryProvider;
   }

   public static LoggerUseCase_Factory create(Provider preferencesProvider, Provider sysRepositoryProvider) {
      return new LoggerUseCase_Factory(preferencesProvider, sysRepositoryProvider);
   }

   /**
    * Also callable without providers: each call builds a new LoggerUseCase, with the preference
    * first and the repository second, as the constructor expects.
    */
   public static LoggerUseCase newInstance(IPreference preference, SysRepository repository) {
      return new LoggerUseCase(preference, repository);
   }

   @Override
   public LoggerUseCase get() {
      // The providers are raw, so a binding of the wrong type fails here with a ClassCastException
      // rather than when the factory is built.
      return newInstance((IPreference)this.preferencesProvider.get(), (SysRepository)this.sysRepositoryProvider.get());
   }
}
