/*
 * Creates the single PreferenceIml from the application context; because PreferenceModule binds
 * IPreference to PreferenceIml, both types resolve to this one object.
 */
package com.dralator.app.di

import android.content.Context
import com.dralator.app.pref.PreferenceIml
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PrefModule {
    @Provides
    @Singleton
    fun preferencesProvides(@ApplicationContext context: Context)
    = PreferenceIml(context)
}
