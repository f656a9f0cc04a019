/*
 * Shares one MediaPlayer across the app, so all callers see and change the same playback state.
 */
package com.dralator.app.di

import android.media.MediaPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PlayerModule {
    @Provides
    @Singleton
    fun playerProvides() = MediaPlayer()
}
