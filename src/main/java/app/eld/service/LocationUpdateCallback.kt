/*
 * Receives fused location updates for the tracking service, saves accepted fixes into TrackingPref
 * and pushes the current speed to the speed notification. Each fix is compared with the
 * coordinates saved in TrackingPref, so those fields always hold the last accepted position. A
 * change in location availability starts a background check that writes an error to the app's log
 * when location is off.
 */
package app.eld.service

import com.caltafen.domain.usecase.LogUseCase
import eld.util.distanceMeters
import eld.util.isLocationEnabled
import com.caltafen.core.prefs.TrackingPref
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.dralator.app.eld.TrackingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationUpdateCallback(private val trackingService: TrackingService) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        if(locationResult.lastLocation != null){
            locationResult.lastLocation!!.let { location ->
                // skip inaccurate fixes and ones that barely moved from the saved position
                if(location.accuracy > 300f || distanceMeters(TrackingPref.latFused.toDouble(), TrackingPref.lngFused.toDouble(), location.latitude, location.longitude) < 1.0) {
                    // return@let leaves only the let block, so a rejected fix still reaches the
                    // speed notification below.
                    return@let
                }
                TrackingPref.apply {
                    latFused = location.latitude.toFloat()
                    lngFused = location.longitude.toFloat()
                    // Converts m/s to mph: 10 m/s × 3.6 = 36 km/h, and 36 × 0.621371 ≈ 22.4 mph.
                    speedFused = (location.speed*3.6f*0.621371f)
                    bearingFusef = location.bearing
                    lastFusedSavingTime = System.currentTimeMillis()
                    address = trackingService.getAddressUseCase()
                }
            }

            val speed = locationResult.lastLocation?.speed ?: 0f
            // The notification gets km/h here, while the saved speedFused is in mph.
            trackingService.speedNotification.notifySpeed(speed = speed * 3.6f)
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        // Runs the check on the IO dispatcher in GlobalScope, so the coroutine is not bound to the
        // service's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            checkLocationAvailability()
        }
    }

    /** Notes in the app's log when location is turned off while tracking runs. */
    private fun checkLocationAvailability() {
        if (!trackingService.isLocationEnabled()) {
            trackingService.logUseCase.appendText("Location is off", LogUseCase.Type.Error)
        }
    }
}
