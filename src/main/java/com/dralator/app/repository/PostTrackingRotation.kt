/*
 * Posts the tracking entries that have non-empty coordinates, but only when tracking is enabled.
 * On success, it replaces ApiPref.postTrackingRotation with new_() and stores the first entry's
 * bearing and position as the last sent values, while any exception is swallowed.
 */
package com.dralator.app.repository

import com.dralator.app.commons.empty
import com.dralator.app.network.model.Tracking
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_

internal suspend fun SysRepository.sendTrackingRotation(tracking: List<Tracking>) {
    val trackingFiltered = tracking.filter {
        it.coordinates != null && !it.coordinates!!.empty()
    }

    try {
        if (!preferences.loadTrackingEnabled() || trackingFiltered.isEmpty()) return

        sys.postTrackingRotation(preferences.loadUserToken(), trackingFiltered, ApiPref.postTrackingRotation)
        
        // Success - remember the last sent position and bearing
        ApiPref.postTrackingRotation = new_()
        // first() cannot throw here, since an empty filtered list returned early.
        trackingFiltered.first().rotation?.toFloat()?.let { TrackingPref.sendedBearing = it }
        trackingFiltered.first().coordinates?.lat?.toFloat()?.let { TrackingPref.sendedLat = it }
        trackingFiltered.first().coordinates?.lng?.toFloat()?.let { TrackingPref.sendedLng = it }
        
    } catch (e: Exception) {
        // Errors are ignored for rotation tracking
    }
}
