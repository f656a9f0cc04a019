/*
 * Holds one logged duty-status event with its location, odometer, engine hours and record flags,
 * and turns it into a LogEntryActive. The conversion uses the ISO date strings parsed by Joda
 * rather than the stored millis fields.
 */
package com.caltafen.domain.model

import org.joda.time.DateTime

class LogData(
    var address: String? = "Not listed",
    val coordinates: String? = null,
    val gpsCoordinates: String? = null,
    val eldCoordinates: String? = null,
    val fusedCoordinates: String? = null,
    var endDate: String? = null,
    var endDateMillis: Long? = null,
    var startDate: String,
    var startDateMillis: Long,
    var status: String,
    var odometr: Int? = 0,
    var engineHours: Double? = 0.0,
    var creator: String? = "IDK",
    var note: String? = null,
    var document: String? = null,
    var trailer: String? = null,
    var debug_info: String? = "",
    var eventType: Int? = 1,
    var eventCode: Int? = 1,
    var record_status: Int? = 1,
    var sequenceId: Int? = 0,
    var origin_status: Int? = 2,
    var malfunction_diagnostic: String? = null,
    var isOffline: Boolean? = false,
    var isUnidentified: Boolean? = false,
    var isUnidentifiedPosted: Boolean? = false,
    var token: String? = null,
    var id: Long? = null
) {

    fun toLogEntryActive(): LogEntryActive {
        // The startDate string, not startDateMillis, supplies the time, and a malformed string
        // makes Joda throw.
        val startMillis = DateTime.parse(startDate).millis
        // A null endDate gives end equal to start, so the result spans zero milliseconds.
        val endMillis = DateTime.parse(endDate ?: startDate).millis
        // Null event codes or types become -1, and record_status passes through unchanged.
        return LogEntryActive(
            eventCode ?: -1,
            eventType ?: -1,
            startMillis, endMillis,
            note, status, record_status,
            trailer = trailer, shippingDocument = document
        )
    }
}
