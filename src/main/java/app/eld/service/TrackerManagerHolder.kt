/*
 * Binder that hands clients the service's TrackerManager; getTrackerManager throws while
 * trackerManager is still null.
 */
package app.eld.service

import com.pt.sdk.TrackerManager
import com.dralator.app.eld.TrackerService

class TrackerManagerHolder(
    private val trackerService: TrackerService
): TrackerBinder(trackerService) {

    fun getTrackerManager(): TrackerManager{
        return trackerService.trackerManager!!
    }
}
