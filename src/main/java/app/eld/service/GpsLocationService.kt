/*
 * Gives a best-effort position to code that builds it directly with a Context, outside the normal
 * service lifecycle. The init block checks which providers are enabled and registers this object
 * for one-minute, ten-metre updates. It then seeds location, latitude and longitude from that
 * provider's last known fix. The network provider is tried first, and GPS is registered only when
 * that left location null. After that, onLocationChanged is the only writer of the three fields.
 */
package app.eld.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase

/**
 * Location is read once at construction; the updates it then registers for replace it, so latitude
 * and longitude follow the last fix.
 */
class GpsLocationService(context: Context?) : Service(), LocationListener {
    lateinit var locationManager: LocationManager
    var isGpsEnabled = false
    var isNetworkEnabled = false
    var location: Location? = null
    /**
     * Stays 0.0 until a fix arrives, so check location for null to tell no fix from a real zero
     * coordinate.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * A null context makes the cast fail, and a missing location permission throws
     * SecurityException; either lands in the catch and leaves the fields at their defaults.
     */
    init {
        try {
            locationManager =
                context?.getSystemService(LOCATION_SERVICE) as LocationManager
            isGpsEnabled = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
            // This local shadows the field, which is updated only inside the next check.
            val isNetworkEnabled = locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
            if (isGpsEnabled || isNetworkEnabled) {
                this.isNetworkEnabled = isNetworkEnabled
                if (isNetworkEnabled) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000, // 1 minute interval in milliseconds
                        10f,   // 10 meters distance interval
                        this
                    )

                    Log.d("Network", "Network")
                    if (locationManager != null) {
                        location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude = location!!.longitude
                        }
                    }
                }
                if (isGpsEnabled) {
                    // With network enabled and a cached network fix, location is non-null here and
                    // GPS updates are never requested; with no cached fix, both providers stay
                    // registered.
                    if (location == null) {
                        locationManager?.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000, // 1 minute interval in milliseconds
                            10f,   // 10 meters distance interval
                            this
                        )

                        Log.d("GPS Enabled", "GPS Enabled")
                        if (locationManager != null) {
                            location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                            if (location != null) {
                                latitude = location!!.latitude
                                longitude = location!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            context?.let { LogHelper.log(it, e.stackTraceToString(), LogUseCase.Type.Error) }
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Both registered providers call this, so the latest fix from either one replaces the previous
     * one.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        latitude = location.latitude
        longitude = location.longitude
    }
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
