/*
 * Wires address lookup: the city DAO is taken once from the shared CityDatabase and cached as a
 * singleton, while GetAddressUseCase is unscoped, so each injection gets a new use case wrapping
 * that same DAO.
 */
package com.dralator.app.di

import android.content.Context
import com.caltafen.data.source.local.us_cities.CityDatabase
import com.caltafen.data.source.local.us_cities.UsCitiesDao
import com.dralator.app.domain.usecase.GetAddressUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class GetAddressModule {
    @Provides
    @Singleton
    fun usDaoProvides(@ApplicationContext context: Context) = CityDatabase.getInstance(context).cityDao()

    @Provides
    fun getAddressProvides(usCitiesDao: UsCitiesDao) = GetAddressUseCase(usCitiesDao)
}
