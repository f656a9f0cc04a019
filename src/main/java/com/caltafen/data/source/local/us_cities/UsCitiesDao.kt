/*
 * Finds the nearest city within 0.017 degrees on each axis, ranked by the sum of the coordinate
 * gaps, or returns null when no city qualifies.
 */
package com.caltafen.data.source.local.us_cities

import androidx.room.Dao
import androidx.room.Query
import com.caltafen.domain.model.UsCitiesData

@Dao
interface UsCitiesDao {

    @Query("SELECT * FROM us_cities WHERE abs(:lat - latitude) < 0.017 AND abs(:lng - longitude) < 0.017 ORDER BY ABS(latitude - :lat) + ABS(longitude - :lng) LIMIT 1")
    fun loadCity(lat: Double, lng: Double): UsCitiesData?
}
