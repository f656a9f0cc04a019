/*
 * Sets the five injected fields of an already constructed TrackingService from Dagger providers.
 * The constructor or the create factory captures the providers once. Each injectMembers call then
 * takes one value from every provider and passes it to a matching static setter that assigns the
 * field directly. The static setters are public, so a component can also set one field at a time
 * with a value it already holds.
 */
package com.dralator.app.eld;

import com.caltafen.core.utils.EldConnection;
import com.caltafen.data.source.local.PreferenceIml;
import com.caltafen.domain.config.AppModel;
import com.caltafen.domain.repository.SysRepository;
import com.caltafen.domain.usecase.GetAddressUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingService_MembersInjector implements MembersInjector<TrackingService> {
  private final Provider<PreferenceIml> preferencesProvider;

  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<EldConnection> eldConnectionProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  public TrackingService_MembersInjector(Provider<PreferenceIml> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<AppModel> appModelProvider, Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.eldConnectionProvider = eldConnectionProvider;
    this.appModelProvider = appModelProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  public static MembersInjector<TrackingService> create(
      Provider<PreferenceIml> preferencesProvider,
      Provider<SysRepository> sysRepositoryProvider, Provider<EldConnection> eldConnectionProvider,
      Provider<AppModel> appModelProvider, Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new TrackingService_MembersInjector(preferencesProvider, sysRepositoryProvider, eldConnectionProvider, appModelProvider, getAddressUseCaseProvider);
  }

  @Override
  public void injectMembers(TrackingService instance) {
    // get() is called anew on every injection, so whether services share instances depends on each
    // binding's scope, not on this class.
    injectPreferences(instance, preferencesProvider.get());
    injectSysRepository(instance, sysRepositoryProvider.get());
    injectEldConnection(instance, eldConnectionProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectGetAddressUseCase(instance, getAddressUseCaseProvider.get());
  }

  public static void injectPreferences(TrackingService instance, PreferenceIml preferences) {
    instance.preferences = preferences;
  }

  public static void injectSysRepository(TrackingService instance, SysRepository sysRepository) {
    // Assigns the service field named repository, so renaming that field or making it private
    // breaks this package-level write.
    instance.repository = sysRepository;
  }

  public static void injectEldConnection(TrackingService instance, EldConnection eldConnection) {
    // Targets the field named connection, not eldConnection; the setter name follows the
    // parameter, not the field.
    instance.connection = eldConnection;
  }

  public static void injectAppModel(TrackingService instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  public static void injectGetAddressUseCase(TrackingService instance,
      GetAddressUseCase getAddressUseCase) {
    instance.getAddressUseCase = getAddressUseCase;
  }
}
