/*
 * Room data-access interface for the malfunction table, with suspend functions to insert, list,
 * update and delete MalfunctionData rows.
 */
package com.caltafen.data.source.local.malfunction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MalfunctionDao {

    /**
     * With REPLACE, adding a row whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLog(log: MalfunctionData)

    @Query("SELECT * FROM malfunction")
    suspend fun loadLogs(): List<MalfunctionData>

    @Update
    suspend fun updateLog(log: MalfunctionData)

    @Delete
    suspend fun deleteLog(log: MalfunctionData)
}
