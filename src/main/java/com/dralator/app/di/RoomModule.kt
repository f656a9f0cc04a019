/*
 * Supplies LogDatabase and its LogDao without a Hilt scope, so each injection calls
 * LogDatabase.getInstance and then loadLogDao again; the DAO comes from whatever database that
 * call returns.
 */
package com.dralator.app.di

import android.content.Context
import com.dralator.app.database.log.LogDao
import com.dralator.app.database.log.LogDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    @Provides
    fun logDatabaseProvides(@ApplicationContext context: Context): LogDatabase = LogDatabase.getInstance(context)

    @Provides
    fun logDaoProvides(logDatabase: LogDatabase): LogDao = logDatabase.loadLogDao()
}
