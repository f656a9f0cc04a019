package com.caltafen.data.di;

import com.caltafen.data.source.local.dvir.DvirDao;
import com.caltafen.domain.repository.DvirRepository;
import dagger.internal.Preconditions;

/**
 * Calls {@link RepoModule#dvirRepository} for the component, which must not provide null.
 */
public final class RepoModule_DvirRepositoryFactory {
  private RepoModule_DvirRepositoryFactory() {
  }

  public static DvirRepository dvirRepository(RepoModule instance,
      DvirDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.dvirRepository(dao));
  }
}
