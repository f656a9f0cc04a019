/*
 * Returns whatever row UsCitiesDao.loadCity finds for the given coordinates, or null, unchanged
 * and with no caching or rounding.
 */
package com.caltafen.data.repository

import com.caltafen.data.source.local.us_cities.UsCitiesDao
import com.caltafen.domain.model.UsCitiesData
import com.caltafen.domain.repository.UsCitiesRepository

class UsCitiesRepoImpl(
    val usCitiesDao: UsCitiesDao,
) : UsCitiesRepository {
    override fun loadCity(lat: Double, lng: Double): UsCitiesData? {
        return usCitiesDao.loadCity(
            lat = lat,
            lng = lng,
        )
    }
}
