/*
 * Sets two fields on an AlertActivity, preferences and then player, each taken from its own
 * provider when injectMembers runs. The static injectPreferences and injectPlayer assign the
 * fields directly, so both fields must stay visible within this package. Each can also be called
 * alone to set one field.
 */
package com.dralator.app.ui.messages;

import android.media.MediaPlayer;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<IPreference> preferencesProvider;

  private final Provider<MediaPlayer> playerProvider;

  public AlertActivity_MembersInjector(Provider<IPreference> preferencesProvider,
      Provider<MediaPlayer> playerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AlertActivity> create(Provider<IPreference> preferencesProvider,
      Provider<MediaPlayer> playerProvider) {
    return new AlertActivity_MembersInjector(preferencesProvider, playerProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    // This class only passes along the MediaPlayer the provider returns. It neither creates,
    // prepares nor releases it, so the activity owns its lifecycle.
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPreferences(AlertActivity instance, IPreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectPlayer(AlertActivity instance, MediaPlayer player) {
    // Overwrites any player already on the activity, and nothing here releases the old one.
    instance.player = player;
  }
}
