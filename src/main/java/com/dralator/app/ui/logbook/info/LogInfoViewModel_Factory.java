/*
 * Builds a LogInfoViewModel from a SysRepository, an IPreference and a LogDatabase, each taken
 * from its own provider. get asks all three providers on every call and hands the results to
 * newInstance, which calls the constructor, so each get yields a distinct view model. create only
 * wraps the providers and does not call them.
 */
package com.dralator.app.ui.logbook.info;

import com.dralator.app.database.log.LogDatabase;
import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInfoViewModel_Factory implements Factory<LogInfoViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<IPreference> preferencesProvider;

  private final Provider<LogDatabase> dbProvider;

  public LogInfoViewModel_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferencesProvider, Provider<LogDatabase> dbProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LogInfoViewModel get() {
    // Arguments are evaluated left to right: repository first, then preferences, then database. If
    // a provider throws, no view model is built and any providers after it are not asked.
    return newInstance(sysRepositoryProvider.get(), preferencesProvider.get(), dbProvider.get());
  }

  public static LogInfoViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferencesProvider, Provider<LogDatabase> dbProvider) {
    return new LogInfoViewModel_Factory(sysRepositoryProvider, preferencesProvider, dbProvider);
  }

  /**
   * Argument order must match the LogInfoViewModel constructor, because the types are passed
   * positionally.
   */
  public static LogInfoViewModel newInstance(SysRepository sysRepository,
      IPreference preferences, LogDatabase db) {
    return new LogInfoViewModel(sysRepository, preferences, db);
  }
}
