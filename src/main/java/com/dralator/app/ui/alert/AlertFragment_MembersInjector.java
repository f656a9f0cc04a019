/*
 * Sets an AlertFragment's player field to a MediaPlayer from the held Provider. Each injectMembers
 * call fetches again, so whether fragments share one player depends on the provider's binding.
 * injectPlayer writes a given player as it is.
 */
package com.dralator.app.ui.alert;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertFragment_MembersInjector implements MembersInjector<AlertFragment> {
  private final Provider<MediaPlayer> playerProvider;

  public AlertFragment_MembersInjector(Provider<MediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AlertFragment> create(Provider<MediaPlayer> playerProvider) {
    return new AlertFragment_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(AlertFragment instance) {
    // Called once per fragment instance, and each call takes a fresh value from the provider.
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPlayer(AlertFragment instance, MediaPlayer player) {
    instance.player = player;
  }
}
