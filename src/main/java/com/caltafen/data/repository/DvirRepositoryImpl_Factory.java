/*
 * Creates DvirRepositoryImpl objects for Dagger. get() asks the stored provider for a DvirDao and
 * hands it to newInstance, so each call builds a new repository around whatever DAO the provider
 * returns.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import com.caltafen.data.source.local.dvir.DvirDao;

import javax.inject.Provider;

public final class DvirRepositoryImpl_Factory implements Factory {
  private final Provider dvirDaoProvider;

  public DvirRepositoryImpl_Factory(Provider dvirDaoProvider) {
    this.dvirDaoProvider = dvirDaoProvider;
  }

  @Override
  public DvirRepositoryImpl get() {
    // The provider is queried again on every get() call and is never cached here.
    return newInstance((DvirDao) dvirDaoProvider.get());
  }

  public static DvirRepositoryImpl_Factory create(Provider dvirDaoProvider) {
    return new DvirRepositoryImpl_Factory(dvirDaoProvider);
  }

  public static DvirRepositoryImpl newInstance(DvirDao dvirDao) {
    return new DvirRepositoryImpl(dvirDao);
  }
}
