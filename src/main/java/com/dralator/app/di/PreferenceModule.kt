/*
 * Maps IPreference requests to PreferenceIml, whose singleton provider lives in PrefModule, so no
 * second preference object is built.
 */
package com.dralator.app.di

import com.dralator.app.pref.IPreference
import com.dralator.app.pref.PreferenceIml
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PreferenceModule {
    @Binds
    fun bindPref(impl: PreferenceIml): IPreference
}
