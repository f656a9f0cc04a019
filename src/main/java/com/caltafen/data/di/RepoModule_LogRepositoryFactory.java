/*
 * Passes the module, DAO and database straight to RepoModule.logRepository and returns its result,
 * throwing a NullPointerException instead of returning null.
 */
package com.caltafen.data.di;

import com.caltafen.data.source.local.log.LogDao;
import com.caltafen.data.source.local.log.LogDatabase;
import com.caltafen.domain.repository.LogRepository;
import dagger.internal.Preconditions;

/**
 * Calls {@link RepoModule#logRepository} for the component, which must not provide null.
 */
public final class RepoModule_LogRepositoryFactory {
  private RepoModule_LogRepositoryFactory() {
  }

  /**
   * The dao and database parameters follow the module method's order.
   */
  public static LogRepository logRepository(RepoModule instance,
      LogDao dao,
      LogDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.logRepository(dao, database));
  }
}
