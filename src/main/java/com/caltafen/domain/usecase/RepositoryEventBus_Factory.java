/*
 * Supplies RepositoryEventBus objects to Dagger; with no dependencies, one shared factory serves
 * all callers while each get still builds a new bus.
 */
package com.caltafen.domain.usecase;

import dagger.internal.Factory;

public final class RepositoryEventBus_Factory implements Factory {
  @Override
  public RepositoryEventBus get() {
    return newInstance();
  }

  public static RepositoryEventBus_Factory create() {
    // The holder class is initialized on first access, which creates the shared factory lazily.
    return InstanceHolder.getInstance();
  }

  public static RepositoryEventBus newInstance() {
    return new RepositoryEventBus();
  }

  public static final class InstanceHolder {
    private static final RepositoryEventBus_Factory INSTANCE = new RepositoryEventBus_Factory();

    private InstanceHolder() {
    }

    public static RepositoryEventBus_Factory getInstance() {
      return INSTANCE;
    }
  }
}
