/*
 * Room data-access interface for the log_entry table, whose suspend functions insert, read, update
 * and delete LogEntry rows one at a time or as lists.
 */
package com.caltafen.data.source.local.log_entry

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caltafen.domain.model.LogEntry

@Dao
interface LogEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLogEntry(logEntry: LogEntry)

    @Query("SELECT * FROM log_entry")
    suspend fun loadLogEntry(): List<LogEntry>

    @Query("Delete from log_entry")
    suspend fun deleteAll()

    /**
     * Sorting by id from highest down and keeping one row returns the row with the largest id, or
     * null when the table is empty.
     */
    @Query("SELECT * FROM log_entry ORDER BY id DESC limit 1")
    suspend fun loadLastLogEntry(): LogEntry?

    @Update
    suspend fun updateLogEntry(logEntry: LogEntry)

    @Delete
    suspend fun deleteLogEntry(logEntry: LogEntry)

    @Delete
    suspend fun deleteLogEntry(logEntrys: List<LogEntry>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLogEntry(logEntry: List<LogEntry>)
}
