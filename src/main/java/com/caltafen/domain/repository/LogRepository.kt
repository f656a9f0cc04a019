/*
 * Storage contract for LogData; clearAllTables is the only member declared without suspend.
 */
package com.caltafen.domain.repository

import com.caltafen.domain.model.LogData

interface LogRepository {
    suspend fun loadLogs(): List<LogData>
    suspend fun addLog(log: LogData)
    suspend fun updateLog(log: LogData)
    suspend fun deleteLog(log: LogData)
    suspend fun insertAll(list: List<LogData>)
    fun clearAllTables()
}
