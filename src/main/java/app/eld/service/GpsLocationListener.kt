package app.eld.service

import android.location.Location
import android.location.LocationListener
import com.caltafen.core.prefs.TrackingPref
import com.dralator.app.eld.TrackingService
import eld.util.distanceMeters

/**
 * The raw GPS provider's fixes (TrackingService): saved as the GPS position, with the speed in mph,
 * like the fused fixes of LocationUpdateCallback.
 */
class GpsLocationListener(private val trackingService: TrackingService) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // skip inaccurate fixes and ones that barely moved from the saved position
        if (location.accuracy > 300f || distanceMeters(TrackingPref.latGps.toDouble(), TrackingPref.lngGps.toDouble(), location.latitude, location.longitude) < 1.0) {
            return
        }
        TrackingPref.apply {
            latGps = location.latitude.toFloat()
            lngGps = location.longitude.toFloat()
            // m/s to km/h to mph: 10 m/s gives 22.4 mph.
            speedGps = location.speed * 3.6f * 0.621371f
            bearingGps = location.bearing
            lastGpsSavingTime = System.currentTimeMillis()
            address = trackingService.getAddressUseCase()
        }
    }
}
