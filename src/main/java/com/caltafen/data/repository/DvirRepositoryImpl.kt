/*
 * Implements DvirRepository by passing each call unchanged to DvirDao, with no caching or mapping
 * of its own. The suspend methods run in the caller's coroutine. The live query hands back the
 * DAO's LiveData directly, so observers get updates whenever the stored DVIR rows for that driver
 * change.
 */
package com.caltafen.data.repository

import androidx.lifecycle.LiveData
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.domain.model.DvirDataOffline
import com.caltafen.domain.repository.DvirRepository

class DvirRepositoryImpl(val dvirDao: DvirDao) : DvirRepository {
    override suspend fun addDvir(event: DvirDataOffline) {
        dvirDao.addDvir(event)
    }

    override suspend fun deleteDvir(event: DvirDataOffline) {
        dvirDao.deleteDvir(event)
    }

    override suspend fun updateDvir(event: DvirDataOffline) {
        dvirDao.updateDvir(event)
    }

    override suspend fun loadDvir(date: String, driver_id: Int): List<DvirDataOffline> {
        return dvirDao.loadDvir(date, driver_id)
    }

    /**
     * Not suspend: the method returns at once, and Room's LiveData delivers results and later
     * changes on its own.
     */
    override fun loadDvirsLive(driver_id: Int): LiveData<List<DvirDataOffline>> {
        return dvirDao.loadDvirsLive(driver_id = driver_id)
    }

    override suspend fun loadDvirs(driver_id: Int): List<DvirDataOffline> {
        return dvirDao.loadDvirs(driver_id = driver_id)
    }

    override suspend fun insertAll(list: List<DvirDataOffline>) {
        dvirDao.insertAll(list)
    }

    /**
     * The deleteDvir overloads are chosen by argument type: one entity, a list, an Int id or a
     * String date. The Int and String forms are separate calls and are never confused.
     */
    override suspend fun deleteDvir(event: List<DvirDataOffline>) {
        dvirDao.deleteDvir(event)
    }

    override suspend fun deleteDvir(id: Int) {
        dvirDao.deleteDvir(id = id)
    }

    override suspend fun deleteDvir(date: String ) {
        dvirDao.deleteDvir(date = date)
    }
}
