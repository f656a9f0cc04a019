/*
 * Room data access for the events_report table: reads all rows at once and writes single or bulk
 * EventData rows.
 */
package com.dralator.app.database.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caltafen.data.source.local.event.EventData

@Dao
interface EventDao {


    @Query("select * from events_report")
    suspend fun loadEvents(): List<EventData>

    /**
     * A row with a duplicate primary key is silently skipped here but replaced by insertAll.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addEvent(event: EventData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEvent(event: EventData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<EventData>)

    @Delete
    suspend fun deleteEvent(event: EventData)

}
