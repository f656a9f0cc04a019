/*
 * Suspend storage contract for LogEntry rows, with single and list forms of add and delete.
 */
package com.caltafen.domain.repository

import com.caltafen.domain.model.LogEntry

interface LogEntryRepository {
    /**
     * The result is nullable, so callers must handle a missing entry.
     */
    suspend fun loadLastLogEntry(): LogEntry?
    suspend fun loadLogEntry(): List<LogEntry>
    suspend fun addLogEntry(log: LogEntry)
    suspend fun addLogEntry(log: List<LogEntry>)
    suspend fun updateLogEntry(log: LogEntry)
    suspend fun deleteLogEntry(log: LogEntry)
    suspend fun deleteLogEntry(log: List<LogEntry>)
    suspend fun deleteAll()
}
