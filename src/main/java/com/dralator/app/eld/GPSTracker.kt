package com.dralator.app.eld

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

/**
 * The phone's own location, the duty-status screen's fallback when no tracked fix is valid: it
 * listens to the GPS and network providers while in use and keeps the last fix.
 */
@SuppressLint("MissingPermission")
class GPSTracker(context: Context) : LocationListener {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var location: Location? = null

    val latitude: Double? get() = location?.latitude
    val longitude: Double? get() = location?.longitude

    init {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.isProviderEnabled(provider)) {
                runCatching {
                    locationManager.requestLocationUpdates(provider, 60_000L, 10f, this)
                    locationManager.getLastKnownLocation(provider)?.let { if (location == null) location = it }
                }
            }
        }
    }

    fun canGetLocation(): Boolean = location != null

    override fun onLocationChanged(location: Location) {
        this.location = location
    }

    fun stopUsingGPS() {
        locationManager.removeUpdates(this)
    }
}
