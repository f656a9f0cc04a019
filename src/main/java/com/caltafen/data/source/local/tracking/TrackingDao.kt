/*
 * Room data-access interface for the tracking table, with suspend functions to insert, read,
 * update and delete TrackingData rows one at a time, in lists, or all at once.
 */
package com.caltafen.data.source.local.tracking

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

    @Query("SELECT * FROM tracking")
    suspend fun loadTracking(): List<TrackingData>?

    @Query("SELECT * FROM tracking ORDER BY id DESC limit 1")
    suspend fun loadLastTracking(): TrackingData?

    @Update
    suspend fun updateTracking(tracking: TrackingData)

    /**
     * Removes every tracking row, while the delete overloads remove only the rows whose primary
     * keys match.
     */
    @Query("Delete from tracking")
    suspend fun deleteAll()

    @Delete
    suspend fun deleteTracking(trackings: List<TrackingData>)

    @Delete
    suspend fun deleteTracking(tracking: TrackingData)
}
