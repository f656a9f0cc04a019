/*
 * Puts the object returned by AppModel.getInstance() into the Hilt graph once and caches it for
 * the application's lifetime.
 */
package com.dralator.app.di

import com.caltafen.domain.config.AppModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModelModule {
    @Provides
    @Singleton
    fun appModelProvides() = AppModel.getInstance()
}
