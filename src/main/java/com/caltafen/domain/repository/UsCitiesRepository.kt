/*
 * Contract for looking up US city data at a coordinate, with null allowed as the result.
 */
package com.caltafen.domain.repository

import com.caltafen.domain.model.UsCitiesData

interface UsCitiesRepository {

    fun loadCity(lat: Double, lng: Double): UsCitiesData?
}
