package com.dralator.app.domain.usecase

import com.dralator.app.database.us_cities.UsCitiesDao
import com.dralator.app.pref.TrackingPref
import com.dralator.app.utils.AddressHelper
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(private val usCitiesDao: UsCitiesDao){

    /**
     * When a coordinate is null, the last tracked one is used instead.
     */
    operator fun invoke(latitude: Double? = null, longitude: Double? = null): String {
        val data = usCitiesDao.loadCity(
            latitude = latitude ?: TrackingPref.lastLat,
            longitude = longitude ?: TrackingPref.lastLng
        )
        // The saved state only changes when both coordinates are passed in. Fallback lookups never
        // overwrite it.
        latitude?.let {
            longitude?.let {
                data.state_code?.let { state_code ->
                    TrackingPref.setState(state = state_code)
                }
            }
        }
        return AddressHelper.distanceName(
            data = data
        )

    }


}
