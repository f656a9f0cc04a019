/*
 * Suspend Room access to the tracking table: insert-or-replace, update, delete one row or a list,
 * load all rows or only the newest one, and clear the table.
 */
package com.dralator.app.database.tracking

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TrackingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTracking(tracking: TrackingData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTracking(tracking: TrackingData)

    @Delete
    suspend fun deleteTracking(tracking: TrackingData)

    @Delete
    suspend fun deleteTracking(trackings: List<TrackingData>)

    @Query("SELECT * FROM tracking ORDER BY id ASC")
    suspend fun loadTracking(): List<TrackingData>

    /**
     * Sorting by id descending and keeping one row gives the highest id; the result is null when
     * the table is empty.
     */
    @Query("SELECT * FROM tracking ORDER BY id DESC LIMIT 1")
    suspend fun loadLastTracking(): TrackingData?

    @Query("DELETE FROM tracking")
    suspend fun deleteAll()
}
