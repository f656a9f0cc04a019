package com.caltafen.data.di;

import android.content.Context;
import com.caltafen.data.source.local.log.LogDatabase;
import dagger.internal.Preconditions;

/**
 * Calls {@link RoomModule#logDatabaseProvides} for the component, which must not provide null.
 */
public final class RoomModule_LogDatabaseProvidesFactory {
  private RoomModule_LogDatabaseProvidesFactory() {
  }

  public static LogDatabase logDatabaseProvides(RoomModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.logDatabaseProvides(context));
  }
}
