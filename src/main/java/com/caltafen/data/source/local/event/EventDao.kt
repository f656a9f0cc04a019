/*
 * Room access to the EventData table: it loads every row with no filter or order, and inserts,
 * updates or deletes rows, where inserts replace any row with the same id.
 */
package com.caltafen.data.source.local.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventDao {

    @Query("SELECT * FROM EventData")
    suspend fun loadEvents(): List<EventData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addEvent(event: EventData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<EventData>)

    @Update
    suspend fun updateEvent(event: EventData)

    @Delete
    suspend fun deleteEvent(event: EventData)


}
