/*
 * Turns coordinates into text giving the distance and compass direction from the city that
 * UsCitiesRepository.loadCity returns for them. invoke falls back to TrackingPref's stored
 * coordinates and saves the city's state code only when called with no arguments, while
 * getOnlyAddress needs both coordinates and writes no preferences. findCurrentLocation reads the
 * fused provider's last known location, stores it in TrackingPref, and passes the address from
 * invoke, or an empty string, to the callback.
 */
package com.caltafen.domain.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.model.UsCitiesData
import com.caltafen.domain.repository.UsCitiesRepository
import com.google.android.gms.location.LocationServices
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class GetAddressUseCase(
    val context: Context,
    private val usCitiesRepository: UsCitiesRepository
) {
    /**
     * Builds text like "12.34 mi NE of City, ST" relative to the given position. City coordinates
     * that are missing become 0.0.
     */
    private fun distanceName(data: UsCitiesData, lat1: Double, lng1: Double): String {
        val lat2 =  data.latitude ?: 0.0
        val lng2 =  data.longitude ?: 0.0
        val distance = distance(lat1, lng1, lat2, lng2)
        // atan2 of the raw degree differences, converted to degrees in -180..180, gives the
        // bearing from the city to the position: 0 means due north, 90 due east (for example, same
        // latitude and larger longitude).
        val angle = Math.atan2(lng1 - lng2, lat1 - lat2) * 180 / 3.141592653589793
        val cite = data.name
        val inner = shorts(angle)
        val stateCode = data.state_code

        return "$distance mi $inner of $cite, $stateCode"
    }


    /**
     * Haversine great-circle distance on a 6371 km sphere, converted to miles at 1609.34 m per
     * mile and formatted to two decimals with the default locale.
     */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): String {
        val R = 6371e3            // metres
        val latC1 = lat1 * PI/180 // φ, λ in radians
        val latC2 = lat2 * PI/180 // φ, λ in radians
        val deltaLat = (lat2 - lat1) * PI/180
        val deltaLon = (lon2 - lon1) * PI/180
        val a = sin(deltaLat / 2) * sin(deltaLat / 2) + cos(latC1) * cos(latC2) * sin(deltaLon / 2) * sin(deltaLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1-a))
        val d = R * c // in metres

        return String.format("%.2f", d / 1609.34)
    }

    private fun shorts(angle: Double): String {
        val directions = listOf("NE", "E", "SE", "S", "SW", "W", "NW", "N")

        // Shifting by 22.5 makes each 45-degree sector start at its list index; for example, 90
        // (east) becomes 67.5, index 1, "E", and 0 (north) becomes 337.5, index 7, "N".
        val adjustedAngle = if (angle - 22.5 < 0) angle - 22.5 + 360 else angle - 22.5
        val compassDirection = (adjustedAngle / 45).toInt()
        return directions[compassDirection]
    }

    @SuppressLint("MissingPermission")
    fun findCurrentLocation(onResult: (String) -> Unit) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // When neither permission is granted, the method returns without calling onResult.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val currentLocationTask = fusedLocationProviderClient.lastLocation
        currentLocationTask.addOnSuccessListener { location ->
            if (location != null) {
                // Coordinates are stored as Float, so they keep less precision than the Double
                // values used for the address.
                TrackingPref.lastFusedSavingTime = System.currentTimeMillis()
                TrackingPref.latFused = location.latitude.toFloat()
                TrackingPref.lngFused = location.longitude.toFloat()
                // Explicit coordinates are passed, so this call does not update
                // TrackingPref.state.
                val address = invoke(location.latitude, location.longitude)
                onResult(address)
            } else {
                onResult("")
            }
        }.addOnFailureListener {
            onResult("")
        }
    }

    fun getOnlyAddress(lat: Double? = null, lng: Double? = null): String {
        return if (lat != null && lng != null) {
            // The elvis return exits the whole function with an empty string when no city is
            // found.
            distanceName(usCitiesRepository.loadCity(lat, lng) ?: return "", lat, lng)
        } else {
            ""
        }
    }

    operator fun invoke(lat: Double? = null, lng: Double? = null): String {
        // Any missing argument is replaced by TrackingPref.lastLat or lastLng for the lookup,
        // while the distance below uses notNullableLat and notNullableLng instead.
        val data = usCitiesRepository.loadCity(lat ?: TrackingPref.lastLat, lng ?: TrackingPref.lastLng) ?: return ""
        // The state code is saved only when both arguments are null; passing one coordinate still
        // fills the other from preferences but skips this.
        if (lat == null && lng == null) {
            data.state_code?.let {
                TrackingPref.state = it
            }
        }
        return distanceName(data, lat ?: TrackingPref.notNullableLat, lng ?: TrackingPref.notNullableLng)
    }

}
