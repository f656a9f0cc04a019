/*
 * Implements LogRepository by passing row operations to LogDao. Only the full reset goes through
 * LogDatabase itself. Every method runs in the caller's context, with no transformation.
 */
package com.caltafen.data.repository

import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.model.LogData
import com.caltafen.domain.repository.LogRepository

class LogRepositoryImpl(val logDao: LogDao, val logDatabase: LogDatabase) : LogRepository {

    override suspend fun loadLogs(): List<LogData> {
        return logDao.loadLogs()
    }

    override suspend fun insertAll(list: List<LogData>) {
        logDao.insertAll(list)
    }

    override suspend fun updateLog(log: LogData) {
        logDao.updateLog(log)
    }

    override suspend fun deleteLog(log: LogData) {
        logDao.deleteLog(log)
    }

    override suspend fun addLog(log: LogData) {
        logDao.addLog(log)
    }

    /**
     * Clears every table in LogDatabase, not just the log table. It is not suspend, and Room
     * requires it to run off the main thread.
     */
    override fun clearAllTables() {
        logDatabase.clearAllTables()
    }

}
