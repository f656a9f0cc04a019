/*
 * Builds ToOfflineUseCase objects for Dagger from three providers, giving a LogRepository, an
 * IPreference and a GetAddressUseCase. get pulls one value from each provider on every call and
 * passes them to newInstance in the constructor's order.
 */
package com.caltafen.domain.usecase.api_calls;

import dagger.internal.Factory;

import com.caltafen.domain.repository.IPreference;
import com.caltafen.domain.repository.LogRepository;
import com.caltafen.domain.usecase.GetAddressUseCase;

import javax.inject.Provider;

public final class ToOfflineUseCase_Factory implements Factory {
   private final Provider getAddressUseCaseProvider;
   private final Provider logDaoProvider;
   private final Provider preferencesProvider;

   /**
    * The parameter order, log repository, preferences, address use case, is what create and
    * callers must follow, even though the fields are declared in a different order.
    */
   public ToOfflineUseCase_Factory(Provider logDaoProvider, Provider preferencesProvider, Provider getAddressUseCaseProvider) {
      this.logDaoProvider = logDaoProvider;
      this.preferencesProvider = preferencesProvider;
      this.getAddressUseCaseProvider = getAddressUseCaseProvider;
   }

   public static ToOfflineUseCase_Factory create(Provider logDaoProvider, Provider preferencesProvider, Provider getAddressUseCaseProvider) {
      return new ToOfflineUseCase_Factory(logDaoProvider, preferencesProvider, getAddressUseCaseProvider);
   }

   /**
    * The argument order must match ToOfflineUseCase's constructor, and each call builds a new
    * instance.
    */
   public static ToOfflineUseCase newInstance(LogRepository repository, IPreference preference, GetAddressUseCase getAddressUseCase) {
      return new ToOfflineUseCase(repository, preference, getAddressUseCase);
   }

   @Override
   public ToOfflineUseCase get() {
      // logDaoProvider must yield a LogRepository; because the providers are raw, a wrong binding
      // or swapped providers fail here with a ClassCastException.
      return newInstance((LogRepository)this.logDaoProvider.get(), (IPreference)this.preferencesProvider.get(), (GetAddressUseCase)this.getAddressUseCaseProvider.get());
   }
}
