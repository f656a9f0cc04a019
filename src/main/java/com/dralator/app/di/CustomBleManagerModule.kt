/*
 * Provides one app-wide CustomBleManager, built with the application context so it is tied to the
 * process rather than to any Activity.
 */
package com.dralator.app.di

import android.content.Context
import com.dralator.app.custom.CustomBleManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CustomBleManagerModule {
    @Provides
    @Singleton
    fun customBleManagerProvides(
        @ApplicationContext context: Context
    ) = CustomBleManager(context)
}
