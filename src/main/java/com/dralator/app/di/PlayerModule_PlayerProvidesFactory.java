package com.dralator.app.di;

import android.media.MediaPlayer;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PlayerModule.playerProvides; the component calls its static method with the module and the
 * dependencies in parameter order.
 */
public final class PlayerModule_PlayerProvidesFactory {
  private PlayerModule_PlayerProvidesFactory() {
  }

  public static MediaPlayer playerProvides(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.playerProvides());
  }
}
