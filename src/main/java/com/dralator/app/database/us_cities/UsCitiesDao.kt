/*
 * Returns one city whose latitude and longitude are both at least the given values, or null if
 * none.
 */
package com.dralator.app.database.us_cities

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UsCitiesDao {
    @Query("SELECT * FROM us_cities WHERE CAST(latitude AS REAL) >= :lat AND CAST(longitude AS REAL) >= :lng limit 1")
    fun loadCity(lat: Double, lng: Double): UsCitiesData?
}
