package com.dralator.app.di;

import android.content.Context;
import com.dralator.app.database.log.LogDatabase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RoomModule.logDatabaseProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class RoomModule_LogDatabaseProvidesFactory {
  private RoomModule_LogDatabaseProvidesFactory() {
  }

  public static LogDatabase logDatabaseProvides(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.logDatabaseProvides(context));
  }
}
