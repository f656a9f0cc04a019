/*
 * Suspend Room access to malfunction rows: insert-or-replace, update, delete matched by primary
 * key, and load all rows in no set order.
 */
package com.dralator.app.database.malfunction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MalfunctionDao {
    /**
     * An id of 0 gets a generated key, while an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLog(log: MalfunctionData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLog(log: MalfunctionData)

    @Delete
    suspend fun deleteLog(log: MalfunctionData)

    @Query("SELECT * FROM malfunction")
    suspend fun loadLogs(): List<MalfunctionData>
}
