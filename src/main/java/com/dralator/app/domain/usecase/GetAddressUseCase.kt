/*
 * Turns a coordinate, or the last stored one, into a place description built from the matching
 * city record.
 */
package com.dralator.app.domain.usecase

import com.caltafen.data.source.local.us_cities.UsCitiesDao
import com.dralator.app.pref.TrackingPref
import com.dralator.app.utils.AddressHelper
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(private val usCitiesDao: UsCitiesDao){

    operator fun invoke(latitude: Double? = null, longitude: Double? = null): String {
        // Any coordinate left null falls back to TrackingPref.lastLat or TrackingPref.lastLng, and
        // an empty string is returned when no city row is found.
        val data = usCitiesDao.loadCity(
            lat = latitude ?: TrackingPref.lastLat,
            lng = longitude ?: TrackingPref.lastLng
        ) ?: return ""
        // TrackingPref.state changes only when both coordinates were passed in and the row has a
        // state code; fallback calls leave it unchanged.
        latitude?.let {
            longitude?.let {
                data.state_code?.let { state_code ->
                    TrackingPref.state = state_code
                }
            }
        }
        return AddressHelper.distanceName(
            data = data,
            lat = latitude ?: TrackingPref.notNullableLat,
            lng = longitude ?: TrackingPref.notNullableLng
        )

    }


}
