package com.dralator.app.database.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The log rows of the v41 database; LogDao_Impl runs these against the LogData table.
 */
@Dao
interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLog(log: LogData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<LogData>)

    @Delete
    suspend fun deleteLog(log: LogData)

    @Update
    suspend fun updateLog(log: LogData)

    @Query("select * from LogData")
    suspend fun loadLogs(): List<LogData>
}
