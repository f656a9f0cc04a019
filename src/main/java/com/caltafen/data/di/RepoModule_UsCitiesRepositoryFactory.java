package com.caltafen.data.di;

import com.caltafen.data.source.local.us_cities.UsCitiesDao;
import com.caltafen.domain.repository.UsCitiesRepository;
import dagger.internal.Preconditions;

/**
 * Calls {@link RepoModule#usCitiesRepository} for the component, which must not provide null.
 */
public final class RepoModule_UsCitiesRepositoryFactory {
  private RepoModule_UsCitiesRepositoryFactory() {
  }

  public static UsCitiesRepository usCitiesRepository(RepoModule instance,
      UsCitiesDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.usCitiesRepository(dao));
  }
}
