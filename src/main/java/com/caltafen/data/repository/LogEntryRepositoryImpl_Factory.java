/*
 * Supplies LogEntryRepositoryImpl objects to Dagger. get() resolves a LogEntryDao from the
 * provider and passes it to newInstance. Code that already holds a DAO can call the static
 * newInstance directly and skip the provider.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import com.caltafen.data.source.local.log_entry.LogEntryDao;

import javax.inject.Provider;

public final class LogEntryRepositoryImpl_Factory implements Factory {
  private final Provider logEntryDaoProvider;

  public LogEntryRepositoryImpl_Factory(Provider logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LogEntryRepositoryImpl get() {
    // The cast fails with ClassCastException if the provider returns something other than a
    // LogEntryDao.
    return newInstance((LogEntryDao) logEntryDaoProvider.get());
  }

  public static LogEntryRepositoryImpl_Factory create(Provider logEntryDaoProvider) {
    return new LogEntryRepositoryImpl_Factory(logEntryDaoProvider);
  }

  public static LogEntryRepositoryImpl newInstance(LogEntryDao logEntryDao) {
    return new LogEntryRepositoryImpl(logEntryDao);
  }
}
