/*
 * Room queries over the log table, filtered by timestamp window or by leaving out IGNITION events;
 * the Flow variants re-emit whenever the table changes, while the plain non-suspend ones run
 * synchronously.
 */
package com.caltafen.data.source.local.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caltafen.domain.model.LogData
import kotlinx.coroutines.flow.Flow

@Dao
interface LogDao {

    @Query("SELECT * FROM log WHERE event!='IGNITION'")
    suspend fun loadLogs(): List<LogData>

    /**
     * Not suspending, so it must run off the main thread, because the builder in LogDatabase does
     * not enable main-thread queries.
     */
    @Query("SELECT * FROM log order by timestamp desc limit 1")
    fun getLastLog(): LogData?

    @Query("SELECT * FROM log order by timestamp desc limit 1")
    fun getLastLogFlow(): Flow<LogData?>

    @Query("SELECT * FROM log where timestamp>:start order by timestamp desc")
    fun getAfterLogs(start:Long): List<LogData>

    /**
     * Returns the oldest log strictly after start, whereas getAfterLogs returns all such logs
     * newest first.
     */
    @Query("SELECT * FROM log where timestamp>:start order by timestamp asc limit 1")
    fun getFirstLog(start:Long): LogData?

    @Query("SELECT * FROM log where timestamp>:start and timestamp<:end order by timestamp desc")
    fun getDaily(start:Long,end:Long): List<LogData>

    /**
     * Both bounds are exclusive: with start 100 and end 200, rows stamped 100 or 200 are left out.
     */
    @Query("SELECT * FROM log where timestamp>:start and timestamp<:end order by timestamp desc")
    fun getDailyFlow(start:Long,end:Long): Flow<List<LogData>>

    @Query("SELECT * FROM log where event!='IGNITION' order by timestamp desc")
    fun loadLogsFlow(): Flow<List<LogData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLog(log: LogData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<LogData>)

    @Update

    suspend fun updateLog(log: LogData)

    @Delete
    suspend fun deleteLog(log: LogData)

    /**
     * Rows whose event is IGNITION survive, and deleteOfflineLogs runs the same statement.
     */
    @Query("delete FROM log where event != 'IGNITION' ")
    suspend fun deleteAllLogs()

    @Query("delete FROM log where event != 'IGNITION'")
    suspend fun deleteOfflineLogs()

    @Delete
    suspend fun deleteLogs(log: List<LogData>)


}
