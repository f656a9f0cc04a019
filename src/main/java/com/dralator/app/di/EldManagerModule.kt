/*
 * Creates the EldManager once per app through GetEldManager, passing the application context and a
 * fixed string argument; every consumer, such as the notification handler, shares that instance.
 */
package com.dralator.app.di

import android.content.Context
import com.iosix.eldblelib.EldManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EldManagerModule {
    @Provides
    @Singleton
    fun eldManagerProvides(
        @ApplicationContext context: Context,
    ): EldManager = EldManager.GetEldManager(context, "123456789A")
}
