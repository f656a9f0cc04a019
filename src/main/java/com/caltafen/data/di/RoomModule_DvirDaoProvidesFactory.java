package com.caltafen.data.di;

import com.caltafen.data.source.local.dvir.DvirDao;
import com.caltafen.data.source.local.log.LogDatabase;
import dagger.internal.Preconditions;

/**
 * Calls {@link RoomModule#dvirDaoProvides} for the component, which must not provide null.
 */
public final class RoomModule_DvirDaoProvidesFactory {
  private RoomModule_DvirDaoProvidesFactory() {
  }

  public static DvirDao dvirDaoProvides(RoomModule instance,
      LogDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.dvirDaoProvides(db));
  }
}
