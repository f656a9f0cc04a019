/*
 * Creates UsCitiesRepoImpl objects for Dagger. get() takes a UsCitiesDao from the stored provider
 * and passes it to newInstance, so each call returns a new repository that wraps that DAO.
 */
package com.caltafen.data.repository;

import dagger.internal.Factory;

import com.caltafen.data.source.local.us_cities.UsCitiesDao;

import javax.inject.Provider;

public final class UsCitiesRepoImpl_Factory implements Factory {
  private final Provider usCitiesDaoProvider;

  public UsCitiesRepoImpl_Factory(Provider usCitiesDaoProvider) {
    this.usCitiesDaoProvider = usCitiesDaoProvider;
  }

  @Override
  public UsCitiesRepoImpl get() {
    // The cast throws ClassCastException if the provider returns anything other than a
    // UsCitiesDao.
    return newInstance((UsCitiesDao) usCitiesDaoProvider.get());
  }

  public static UsCitiesRepoImpl_Factory create(Provider usCitiesDaoProvider) {
    return new UsCitiesRepoImpl_Factory(usCitiesDaoProvider);
  }

  public static UsCitiesRepoImpl newInstance(UsCitiesDao usCitiesDao) {
    return new UsCitiesRepoImpl(usCitiesDao);
  }
}
