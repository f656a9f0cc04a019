/*
 * Posts one tracking point and records the bearing, latitude and longitude it sent in
 * TrackingPref. If the host cannot be resolved or reached, the point is stored offline. Other
 * exceptions are dropped.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Tracking
import java.net.ConnectException
import java.net.UnknownHostException

class PostTrackingLocationJob(
    private val tracking: Tracking,
    private val impl: SysRepositoryImpl,
) {
    suspend fun invoke() {
        try {
            // A point with no coordinates, or with coordinates that report empty, is neither sent
            // nor stored offline.
            if (tracking.coordinates == null || tracking.coordinates?.empty() == true) return
            // Only an explicit false stops the upload; a null setting lets it go ahead.
            if (impl.preferences.loadTrackingEnabled() == false) return

            impl.sys.postTrackingLocation(
                impl.preferences.loadUserToken(),
                listOf(
                    tracking
                ),
                ApiPref.postTrackingLocation
            ).also {
                // The HTTP status is not checked, so this line and the saved values below update
                // whenever the call returns without throwing.
                ApiPref.postTrackingLocation = new_()
            }

            tracking.rotation?.let {
                TrackingPref.sendedBearing = it.toFloat()
            }
            tracking.coordinates?.lat?.let {
                TrackingPref.sendedLat = it.toFloat()
            }
            tracking.coordinates?.lng?.let {
                TrackingPref.sendedLng = it.toFloat()
            }

        } catch (ex: Exception) {
            // Without a connection the point is stored offline
            when (ex) {
                is UnknownHostException, is ConnectException -> {
                    impl.insertOfflineTracking(tracking)
                }
            }
        }
    }
}
