/*
 * Room data access for the dvir_report table: one-shot and observable reads of every row, plus
 * single and bulk writes whose conflict rules differ.
 */
package com.dralator.app.database.dvir

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dralator.app.network.model.DvirDataOffline

@Dao
interface DvirDao {


    @Query("select * from dvir_report")
    suspend fun loadDvirs(): List<DvirDataOffline>

    /**
     * Room re-emits this LiveData whenever dvir_report changes.
     */
    @Query("select * from dvir_report")
    fun loadDvirsLive(): LiveData<List<DvirDataOffline>>



    /**
     * IGNORE skips a row whose primary key already exists, while insertAll below overwrites such
     * rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addDvir(event: DvirDataOffline)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDvir(event: DvirDataOffline)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<DvirDataOffline>)

    @Delete
    suspend fun deleteDvir(event: DvirDataOffline)
}
