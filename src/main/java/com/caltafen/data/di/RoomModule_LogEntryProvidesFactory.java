package com.caltafen.data.di;

import com.caltafen.data.source.local.log.LogDatabase;
import com.caltafen.data.source.local.log_entry.LogEntryDao;
import dagger.internal.Preconditions;

/**
 * Calls {@link RoomModule#logEntryProvides} for the component, which must not provide null.
 */
public final class RoomModule_LogEntryProvidesFactory {
  private RoomModule_LogEntryProvidesFactory() {
  }

  public static LogEntryDao logEntryProvides(RoomModule instance,
      LogDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.logEntryProvides(db));
  }
}
