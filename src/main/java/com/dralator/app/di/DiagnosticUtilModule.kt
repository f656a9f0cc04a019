/*
 * Provides a DiagnosticUtil built from the application context and IPreference; the binding has no
 * scope, so each injection point gets a fresh instance instead of a shared one.
 */
package com.dralator.app.di

import android.content.Context
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.pref.IPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DiagnosticUtilModule {
    @Provides
    fun diagnosticUtilProvides(
        @ApplicationContext context: Context,
        preferences: IPreference
    ) = DiagnosticUtil(context, preferences)
}
