/*
 * Fills the preferences field of a MessageFragment with an IPreference from the stored provider.
 * injectMembers fetches a value on every call and passes it to the static injectPreferences, which
 * assigns the field directly. The field must therefore be visible to this package.
 */
package com.dralator.app.ui.messages;

import com.dralator.app.pref.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<IPreference> preferencesProvider;

  public MessageFragment_MembersInjector(Provider<IPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<IPreference> preferencesProvider) {
    return new MessageFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The provider is asked on every injection, and nothing is cached here.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MessageFragment instance, IPreference preferences) {
    instance.preferences = preferences;
  }
}
