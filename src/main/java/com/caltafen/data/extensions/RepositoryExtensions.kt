/*
 * Converts logs, tracking points and chat messages between their stored and domain shapes, and
 * turns failed calls into text the driver can read. Stored records keep a position as "lat,lng"
 * text, which toTrackingData writes and toLog and toTracking read back into Coordinates. createLog
 * builds a new event log from the last position in TrackingPref and the stats saved in the
 * preferences.
 */
package com.caltafen.data.extensions

import com.caltafen.core.prefs.TrackingPref
import com.caltafen.data.source.local.tracking.TrackingData
import com.caltafen.domain.extensions.lat
import com.caltafen.domain.extensions.lng
import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.LogData
import com.caltafen.domain.model.Tracking
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.json.JSONObject
import retrofit2.Response
import java.net.UnknownHostException

/**
 * The message a failed call shows the driver: the server's error.message when the body carries
 * one, else the HTTP status text.
 */
fun Response<*>.getUserShowMessage(): String = try {
    (JSONObject(errorBody()!!.string()).get("error") as JSONObject).getString("message")
} catch (e: Exception) {
    // Reached when there is no error body, it is not JSON, or it lacks error.message; an empty
    // HTTP status text, as HTTP/2 responses carry, falls back to the generic text.
    message().ifEmpty { "Something went wrong" }
}

/**
 * A failed host lookup, the usual sign of no connectivity, gets the connection hint; other errors
 * show their own message, or the generic text when they have none.
 */
fun Throwable.getUserShowMessage(): String =
    if (this is UnknownHostException) "Please check your internet connection"
    else message ?: "Something went wrong"

/**
 * An ELD event log (diagnostic, malfunction, connection) at the last position, stamped now or at
 * timeStamp; origin is the event code sent as the malfunction/diagnostic code.
 */
fun createLog(
    preferences: IPreference,
    params: String,
    type: Int,
    code: Int,
    origin: String,
    dateHelper: DateHelper,
    timeStamp: String? = null,
): Log {
    // Start and end share one stamp, so the event has no duration; with timeStamp null it is the
    // DateHelper's current time as text.
    val date = timeStamp ?: dateHelper.getDateTime().toString()
    val log = Log(
        eventCode = code,
        eventType = type,
        address = TrackingPref.address,
        coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng),
        startDate = date,
        endDate = date,
        status = params,
        odometr = preferences.loadLastOdometrStat(),
        engineHours = preferences.loadEngineHoursStat().toDoubleOrNull(),
        malfunction_diagnostic = origin,
        sequenceId = preferences.loadSequenceId(),
    )
    // note repeats params, so the event text is carried in both status and note.
    log.note = params
    return log
}

/**
 * Copies each stored field across, renaming record_status, origin_status and document; each of the
 * four coordinate strings becomes Coordinates, or null when absent.
 */
fun LogData.toLog(): Log = Log(
    eventCode = eventCode,
    eventType = eventType,
    recordStatus = record_status,
    address = address,
    coordinates = coordinates.toCoordinates(),
    endDate = endDate,
    id = id,
    startDate = startDate,
    status = status,
    odometr = odometr,
    engineHours = engineHours,
    note = note,
    malfunction_diagnostic = malfunction_diagnostic,
    origin_code = origin_status,
    sequenceId = sequenceId,
    debug_info = debug_info,
    shippingDocument = document,
    trailer = trailer,
    gpsCoordinates = gpsCoordinates.toCoordinates(),
    fusedCoordinates = fusedCoordinates.toCoordinates(),
    eldCoordinates = eldCoordinates.toCoordinates(),
)

/**
 * Reads the "lat,lng" form that toTrackingData writes; null text gives null rather than a zero
 * position.
 */
private fun String?.toCoordinates(): Coordinates? = this?.let { Coordinates(it.lat(), it.lng()) }

fun List<LogData>.toLogs(): List<Log> = map { it.toLog() }

/**
 * Duty-status logs (status and special driving) that are active, oldest first.
 */
fun List<Log>.active(): ArrayList<Log> = ArrayList(
    filter { (it.eventType == 1 || (it.eventType == 3 && it.eventCode != 0)) && it.recordStatus == 1 }
        .sortedBy { it.startDate.long_() }
)

/**
 * A missing position is stored as "0.0,0.0", and Coordinates(41.5, -87.6) becomes "41.5,-87.6";
 * speed and odometer are truncated by toInt, so 55.9 is stored as 55.
 */
fun Tracking.toTrackingData(userId: Int): TrackingData = TrackingData(
    address = address,
    coordinates = (coordinates ?: Coordinates(0.0, 0.0)).let { "${it.lat},${it.lng}" },
    date = date,
    rotation = rotation,
    speed = speed?.toInt(),
    delta_distance = delta_distance,
    engine_hours = engineHours?.toDouble(),
    state = state,
    vehicleId = vehicleId,
    odometr = odometr?.toInt(),
    source = source,
    vinNumber = vinNumber,
    companyId = companyId,
    userId = userId,
)

/**
 * Null or empty coordinates read back as position 0.0,0.0, matching how toTrackingData stores a
 * missing one, and a null companyId becomes an empty string; speed and odometer return as Floats
 * without the fractions lost on storing.
 */
fun TrackingData.toTracking(): Tracking = Tracking(
    address = address,
    coordinates = (coordinates.takeUnless { it.isNullOrEmpty() } ?: "0.0,0.0").let { Coordinates(it.lat(), it.lng()) },
    date = date,
    rotation = rotation,
    speed = speed?.toFloat(),
    delta_distance = delta_distance,
    engineHours = engine_hours?.toFloat(),
    state = state,
    vehicleId = vehicleId,
    odometr = odometr?.toFloat(),
    source = source,
    vinNumber = vinNumber,
    companyId = companyId ?: "",
)

/** Messages from others that the driver has not read yet. */
fun List<ChatData>.unreadMessagesCount(userId: Int): Int =
    count { it.fromUserId != userId && it.isRead == false }

/** Unread alerts from others, oldest first. */
fun List<ChatData>.unreadAlert(userId: Int): ArrayList<ChatData> = ArrayList(
    filter { it.fromUserId != userId && it.isRead == false && it.type == "alert" }
        .sortedBy { it.createdAt?.long_() }
)
