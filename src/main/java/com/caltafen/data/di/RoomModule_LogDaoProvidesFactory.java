package com.caltafen.data.di;

import com.caltafen.data.source.local.log.LogDao;
import com.caltafen.data.source.local.log.LogDatabase;
import dagger.internal.Preconditions;

/**
 * Calls {@link RoomModule#logDaoProvides} for the component, which must not provide null.
 */
public final class RoomModule_LogDaoProvidesFactory {
  private RoomModule_LogDaoProvidesFactory() {
  }

  public static LogDao logDaoProvides(RoomModule instance,
      LogDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.logDaoProvides(db));
  }
}
