/*
 * Sets the eldConnection field of an IosixUpdateFragment from a Dagger Provider. injectMembers
 * fetches a value from the provider and passes it to the static injectEldConnection. That setter
 * can also be called directly with a value already in hand. It writes the field directly, so the
 * field must not be private.
 */
package com.dralator.app.ui.iosix_update;

import com.dralator.app.core.EldConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IosixUpdateFragment_MembersInjector implements MembersInjector<IosixUpdateFragment> {
  private final Provider<EldConnection> eldConnectionProvider;

  public IosixUpdateFragment_MembersInjector(Provider<EldConnection> eldConnectionProvider) {
    this.eldConnectionProvider = eldConnectionProvider;
  }

  public static MembersInjector<IosixUpdateFragment> create(
      Provider<EldConnection> eldConnectionProvider) {
    return new IosixUpdateFragment_MembersInjector(eldConnectionProvider);
  }

  @Override
  public void injectMembers(IosixUpdateFragment instance) {
    // The provider is asked once per call. Whether repeated calls share one EldConnection depends
    // on how it is bound.
    injectEldConnection(instance, eldConnectionProvider.get());
  }

  public static void injectEldConnection(IosixUpdateFragment instance,
      EldConnection eldConnection) {
    instance.eldConnection = eldConnection;
  }
}
