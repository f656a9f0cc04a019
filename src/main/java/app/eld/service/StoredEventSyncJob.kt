/*
 * Handles one stored telemetry event from the tracker: acknowledges it, adds it to the service's
 * pendingEvents unless an event with the same sequence number is already there, then asks the
 * tracker for more stored events. Once the pending count equals storedEventCount, today's events
 * are sorted by sequence, converted to imperial units and passed to onStoredEventsReady. The
 * acknowledgement is sent before the duplicate check, so repeated events are acknowledged too.
 */
package app.eld.service

import android.util.Log
import app.eld.format.composeDate
import app.eld.util.formatDateTime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.Coordinates
import com.pt.sdk.request.RetrieveStoredEvents
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest
import com.pt.sdk.response.outbound.AckStoredEvent
import com.dralator.app.eld.TrackerService
import org.joda.time.DateTime

suspend fun runStoredEventSync(
    msg: StoredTelemetryEventRequest,
    service: TrackerService
) {
    val request = msg.mTm
    val resp = AckStoredEvent(0, request.mSeq.toString(), request.mDateTime.toDateString())
    service.trackerManager?.sendResponse(resp, null , null)
    if (service.pendingEvents.isNotEmpty()) {
        for (event in service.pendingEvents) {
            if (event.mSeq == request.mSeq) {
                // A duplicate sequence number ends the call here, without waiting or requesting
                // more events.
                return
            }
        }
    }
    service.pendingEvents.add(request)
    Log.d(service.TAG, request.toString())

    kotlinx.coroutines.delay(1000)
    val retrieveStoredEvents = RetrieveStoredEvents()
    service.trackerManager?.sendRequest(retrieveStoredEvents, null , null)
    val size = service.pendingEvents.size
    val storedCount = service.storedEventCount
    // A null storedEventCount, or any mismatch, skips building records and leaves the events
    // pending.
    if (storedCount != null && size == storedCount) {
        val records = ArrayList<StoredEventRecord>()
        // ddmmyyyy without dashes, split into its parts to match the events' date
        val digits = DateTime.now().ddmmyyyy().replace("-", "")
        // The last four digits are the year, the two before them the month, and whatever precedes
        // them the day.
        val year = digits.substring(digits.length - 4, digits.length)
        val month = digits.substring(digits.length - 6, digits.length - 4)
        val day = digits.substring(0, digits.length - 6)
        val today = composeDate(year, month, day)
        val todaysEvents = service.pendingEvents
            .filter { it.mDateTime.date == today }
            .sortedWith(compareBy { it.mSeq })
        for (event in todaysEvents) {
            // km/h and km to mph and miles
            val speed = event.mVelocity.toFloat() * 0.621371f
            val coordinates = Coordinates(event.mGeoloc.latitude.toDouble(), event.mGeoloc.longitude.toDouble())
            // Converts km to miles, then toInt truncates toward zero.
            val odometer = (event.mOdometer.toFloat() * 0.621371).toInt()
            val engineHours = event.mEngineHours.toDouble()
            records.add(
                StoredEventRecord(
                    speed,
                    coordinates,
                    odometer,
                    event.mEvent.name,
                    engineHours,
                    formatDateTime(event.mDateTime)
                )
            )
        }
        service.onStoredEventsReady(records)
    }
}
