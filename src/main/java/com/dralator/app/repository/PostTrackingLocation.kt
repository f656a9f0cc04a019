package com.dralator.app.repository

import com.dralator.app.commons.empty
import com.dralator.app.network.model.Tracking
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun SysRepository.sendTrackingLocation(tracking: Tracking) {
    try {
        // Stops before any request or offline save when coordinates are missing or empty, or
        // tracking is disabled.
        if (tracking.coordinates == null || tracking.coordinates!!.empty() || !preferences.loadTrackingEnabled()) return

        // The current ApiPref value goes with the request and is replaced only after the post
        // returns without throwing.
        sys.postTrackingLocation(preferences.loadUserToken(), listOf(tracking), ApiPref.postTrackingLocation)
        
        // Success - remember the last sent position and bearing
        ApiPref.postTrackingLocation = new_()
        tracking.rotation?.toFloat()?.let { TrackingPref.sendedBearing = it }
        tracking.coordinates?.lat?.toFloat()?.let { TrackingPref.sendedLat = it }
        tracking.coordinates?.lng?.toFloat()?.let { TrackingPref.sendedLng = it }
        
    } catch (e: Exception) {
        // No internet connection or server unavailable - store data for offline sync; other errors are ignored
        if (e is UnknownHostException || e is ConnectException) {
            insertOfflineTracking(tracking)
        }
    }
}
