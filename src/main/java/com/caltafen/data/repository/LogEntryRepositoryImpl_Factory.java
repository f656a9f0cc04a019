package com.caltafen.data.repository;

import di.Provider2;

import com.caltafen.data.source.local.log_entry.LogEntryDao;

import inject.Provider;

/**
 * Each get() resolves the DAO provider again and builds a new LogEntryRepositoryImpl. No instance
 * is kept here.
 */
public final class LogEntryRepositoryImpl_Factory implements Provider2 {
  private final Provider logEntryDaoProvider;

  public LogEntryRepositoryImpl_Factory(Provider logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LogEntryRepositoryImpl get() {
    return newInstance((LogEntryDao) logEntryDaoProvider.get());
  }

  public static LogEntryRepositoryImpl_Factory create(Provider logEntryDaoProvider) {
    return new LogEntryRepositoryImpl_Factory(logEntryDaoProvider);
  }

  public static LogEntryRepositoryImpl newInstance(LogEntryDao logEntryDao) {
    return new LogEntryRepositoryImpl(logEntryDao);
  }
}
