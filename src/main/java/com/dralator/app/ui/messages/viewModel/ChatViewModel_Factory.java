/*
 * Builds ChatViewModel objects for Dagger from two providers, one for the SysRepository and one
 * for the IPreference. get() pulls one value from each provider and passes both to newInstance,
 * which calls the constructor. The static newInstance also serves callers that already hold both
 * dependencies.
 */
package com.dralator.app.ui.messages.viewModel;

import com.dralator.app.pref.IPreference;
import com.dralator.app.repository.SysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<SysRepository> sysRepositoryProvider;

  private final Provider<IPreference> preferenceImlProvider;

  public ChatViewModel_Factory(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferenceImlProvider) {
    this.sysRepositoryProvider = sysRepositoryProvider;
    this.preferenceImlProvider = preferenceImlProvider;
  }

  @Override
  public ChatViewModel get() {
    // Both providers are queried again on every call, so each new view model gets whatever those
    // bindings return at that moment.
    return newInstance(sysRepositoryProvider.get(), preferenceImlProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<SysRepository> sysRepositoryProvider,
      Provider<IPreference> preferenceImlProvider) {
    return new ChatViewModel_Factory(sysRepositoryProvider, preferenceImlProvider);
  }

  public static ChatViewModel newInstance(SysRepository sysRepository, IPreference preferenceIml) {
    return new ChatViewModel(sysRepository, preferenceIml);
  }
}
