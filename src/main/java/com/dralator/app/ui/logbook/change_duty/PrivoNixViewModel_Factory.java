/*
 * Supplies PrivoNixViewModel instances to Dagger from three providers: SysRepository, AppModel and
 * IPreference. The factory holds only the providers. get pulls one value from each and passes them
 * to the static newInstance, which calls the constructor. create and the constructor take the
 * providers in the same order as newInstance takes its values.
 */
package com.dralator.app.ui.logbook.change_duty;

import com.caltafen.domain.config.AppModel;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory. Every get() builds a new PrivoNixViewModel from the current
 * provider values.
 */
public final class PrivoNixViewModel_Factory implements Factory<PrivoNixViewModel> {
  /**
   * Each provider field is read on every get, so nothing is cached between view models.
   */
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<IPreference> preferencesProvider;

  public PrivoNixViewModel_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<AppModel> appModelProvider, Provider<IPreference> preferencesProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.appModelProvider = appModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivoNixViewModel get() {
    // Provider values are fetched left to right. If a later provider throws, no view model is
    // built, even though the earlier values were already obtained.
    return newInstance(sysRepositoryProvider.get(), appModelProvider.get(), preferencesProvider.get());
  }

  public static PrivoNixViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider,
      Provider<AppModel> appModelProvider, Provider<IPreference> preferencesProvider) {
    return new PrivoNixViewModel_Factory(sysRepositoryProvider, appModelProvider, preferencesProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without any providers. The
   * parameter order matches the constructor call below.
   */
  public static PrivoNixViewModel newInstance(SysRepository sysRepository, AppModel appModel,
      IPreference preferences) {
    return new PrivoNixViewModel(sysRepository, appModel, preferences);
  }
}
