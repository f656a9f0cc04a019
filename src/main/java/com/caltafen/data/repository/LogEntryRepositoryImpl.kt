/*
 * Implements LogEntryRepository as a direct pass-through to LogEntryDao. It adds nothing between
 * the caller and the queries. Single-entry and list forms of add and delete exist side by side,
 * and the Kotlin compiler picks between them by whether a LogEntry or a List is passed.
 */
package com.caltafen.data.repository

import com.caltafen.data.source.local.log_entry.LogEntryDao
import com.caltafen.domain.model.LogEntry
import com.caltafen.domain.repository.LogEntryRepository

class LogEntryRepositoryImpl(private val logEntryDao: LogEntryDao) : LogEntryRepository {

    override suspend fun addLogEntry(log: List<LogEntry>) {
        logEntryDao.addLogEntry(log)
    }

    override suspend fun deleteAll() {
        logEntryDao.deleteAll()
    }

    /**
     * The result is nullable, so callers must handle the case where the DAO finds no entry.
     */
    override suspend fun loadLastLogEntry(): LogEntry? {
        return logEntryDao.loadLastLogEntry()
    }

    override suspend fun loadLogEntry(): List<LogEntry> {
        return logEntryDao.loadLogEntry()
    }

    override suspend fun updateLogEntry(log: LogEntry) {
        logEntryDao.updateLogEntry(log)
    }

    override suspend fun deleteLogEntry(log: LogEntry) {
        logEntryDao.deleteLogEntry(log)
    }

    /**
     * Single-item form of the list overload above. It goes to the DAO method that has the matching
     * parameter type.
     */
    override suspend fun addLogEntry(log: LogEntry) {
        logEntryDao.addLogEntry(log)
    }

    override suspend fun deleteLogEntry(log: List<LogEntry>) {
        logEntryDao.deleteLogEntry(log)
    }
}
