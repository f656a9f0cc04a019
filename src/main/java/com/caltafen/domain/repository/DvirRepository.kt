/*
 * Storage contract for offline DVIR records keyed by driver id, with suspend calls for one-shot
 * work and LiveData for observation.
 */
package com.caltafen.domain.repository

import androidx.lifecycle.LiveData

import com.caltafen.domain.model.DvirDataOffline

interface DvirRepository {
    suspend fun loadDvirs(driver_id: Int): List<DvirDataOffline>
    suspend fun loadDvir(date: String, driver_id: Int): List<DvirDataOffline>
    fun loadDvirsLive(driver_id: Int): LiveData<List<DvirDataOffline>>
    suspend fun addDvir(event: DvirDataOffline)
    /**
     * deleteDvir is overloaded to remove records by id, by date, by a list or by one record.
     */
    suspend fun deleteDvir(id: Int)
    suspend fun deleteDvir(date: String)
    suspend fun deleteDvir(event: List<DvirDataOffline>)
    suspend fun deleteDvir(event: DvirDataOffline)
    suspend fun updateDvir(event: DvirDataOffline)
    suspend fun insertAll(list: List<DvirDataOffline>)
}
