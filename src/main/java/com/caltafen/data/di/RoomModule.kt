/*
 * Opens the app's log database through LogDatabase.getInstance and takes the log, log-entry and
 * DVIR DAOs from whichever database it is handed; the module keeps no reference to the database
 * itself.
 */
package com.caltafen.data.di

import android.content.Context
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.log_entry.LogEntryDao

/**
 * The Room database (TT_DATABASE, v48) and the DAOs the repositories read.
 */
class RoomModule {
    fun logDatabaseProvides(context: Context): LogDatabase = LogDatabase.getInstance(context)

    fun logDaoProvides(db: LogDatabase): LogDao = db.loadLogDao()

    fun logEntryProvides(db: LogDatabase): LogEntryDao = db.loadLogEntryDao()

    fun dvirDaoProvides(db: LogDatabase): DvirDao = db.loadDvirDao()
}
