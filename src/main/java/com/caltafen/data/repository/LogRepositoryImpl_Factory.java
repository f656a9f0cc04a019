/*
 * Builds LogRepositoryImpl objects from two providers, one for a LogDao and one for a LogDatabase.
 * get() resolves both and passes them to newInstance in constructor order, creating a new
 * repository on every call.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import com.caltafen.data.source.local.log.LogDao;
import com.caltafen.data.source.local.log.LogDatabase;

import javax.inject.Provider;

public final class LogRepositoryImpl_Factory implements Factory {
  private final Provider logDaoProvider;

  private final Provider logDatabaseProvider;

  public LogRepositoryImpl_Factory(Provider logDaoProvider,
      Provider logDatabaseProvider) {
    this.logDaoProvider = logDaoProvider;
    this.logDatabaseProvider = logDatabaseProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    // The DAO provider is called before the database provider, and both are called again on every
    // get() call.
    return newInstance((LogDao) logDaoProvider.get(), (LogDatabase) logDatabaseProvider.get());
  }

  public static LogRepositoryImpl_Factory create(Provider logDaoProvider,
      Provider logDatabaseProvider) {
    return new LogRepositoryImpl_Factory(logDaoProvider, logDatabaseProvider);
  }

  /**
   * The argument order must match the LogRepositoryImpl constructor, which takes the DAO first and
   * the database second.
   */
  public static LogRepositoryImpl newInstance(LogDao logDao, LogDatabase logDatabase) {
    return new LogRepositoryImpl(logDao, logDatabase);
  }
}
