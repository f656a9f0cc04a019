/*
 * Room access to offline DVIR rows: loaders return one driver's unsubmitted rows oldest id first,
 * as a one-shot list or as LiveData that re-emits when the table changes, and the deleteDvir
 * overloads remove rows by date, id, entity or list.
 */
package com.caltafen.data.source.local.dvir

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caltafen.domain.model.DvirDataOffline

@Dao
interface DvirDao {

    /**
     * Rows whose status is NULL are skipped as well, since NULL != 'submitted' is not true in SQL.
     */
    @Query("SELECT * FROM DvirDataOffline WHERE status!='submitted' and driver_id=:driver_id order by id asc")
    suspend fun loadDvirs(driver_id: Int): List<DvirDataOffline>

    /**
     * Matches on date alone, so it removes that date's rows for every driver.
     */
    @Query("DELETE FROM DvirDataOffline WHERE date=:date")
    suspend fun deleteDvir(date: String)

    @Query("DELETE FROM DvirDataOffline WHERE id=:id")
    suspend fun deleteDvir(id: Int)

    @Query("SELECT * FROM DvirDataOffline WHERE date=:date AND driver_id=:driver_id")
    suspend fun loadDvir(date:String,driver_id:Int): List<DvirDataOffline>

    @Query("SELECT * FROM DvirDataOffline WHERE status!='submitted' and driver_id=:driver_id order by id asc")
    fun loadDvirsLive(driver_id: Int): LiveData<List<DvirDataOffline>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDvir(event: DvirDataOffline)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<DvirDataOffline>)

    @Update
    suspend fun updateDvir(event: DvirDataOffline)

    @Delete
    suspend fun deleteDvir(event: DvirDataOffline)

    @Delete
    suspend fun deleteDvir(event: List<DvirDataOffline>)


}
