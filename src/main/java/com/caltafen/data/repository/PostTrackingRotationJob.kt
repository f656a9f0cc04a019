/*
 * Posts a batch of tracking points that have usable coordinates, then records one item's bearing
 * and position in TrackingPref. Any exception is ignored, and nothing is stored offline.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Tracking

class PostTrackingRotationJob(
    private val tracking: List<Tracking>,
    private val impl: SysRepositoryImpl
) {
    suspend fun invoke() {
        // The filter runs outside the try. For example, if the list is [no coordinates, A, B],
        // then A and B are sent and A's values are recorded.
        val data = tracking.filter { it.coordinates != null && it.coordinates?.empty() == false }
        try {
            // As with single points, a null setting does not block the upload.
            if (impl.preferences.loadTrackingEnabled() == false) return
            if (data.isEmpty()) return
            impl.sys.postTrackingRotation(
                impl.preferences.loadUserToken(),
                data, ApiPref.postTrackingRotation
            ).also {
                // The stored value is replaced only when the call returns without throwing.
                ApiPref.postTrackingRotation = new_()
            }

            // Sent values come from the first item of the filtered list; null fields keep their
            // previous value.
            data.first().also { tracking ->
                tracking.rotation?.let {
                    TrackingPref.sendedBearing = it.toFloat()
                }
                tracking.coordinates?.lat?.let {
                    TrackingPref.sendedLat = it.toFloat()
                }
                tracking.coordinates?.lng?.let {
                    TrackingPref.sendedLng = it.toFloat()
                }
            }

        } catch (ex: Exception) {
            // Errors are ignored
        }
    }
}
