package com.dralator.app.commons

import com.pt.sdk.DateTimeParam
import com.dralator.app.database.log.LogData
import com.dralator.app.database.tracking.TrackingData
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.DvirDataOffline
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.Tracking

// Coordinates of the last log converted by toLogData
var latLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
var gpsLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
var eldLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
var fusedLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)

// "lat,lng" strings reused by toLog when a stored log has no coordinates
var latLng: String = "0.0,0.0"
var eldLatLng: String = "0.0,0.0"
var gpsLatLng: String = "0.0,0.0"
var fusedLatLng: String = "0.0,0.0"

// Old logs without a matching new log, marked with record status 2
fun detectInActive(old: List<Log>, new: List<Log>): List<Log> {
    val inactiveLogs = mutableListOf<Log>()
    // A match needs only six fields to be equal. detectActive also compares trailer, shipping
    // document, odometer and engine hours, so a log that differs only in those fields shows up as
    // active but not as inactive.
    old.forEach { logOld ->
        new.filter { logNew ->
            logOld.startDate == logNew.startDate &&
                    logOld.endDate == logNew.endDate &&
                    logOld.eventType == logNew.eventType &&
                    logOld.eventCode == logNew.eventCode &&
                    logOld.note == logNew.note &&
                    logOld.address == logNew.address
        }.takeIf {
            it.isEmpty()
        }?.apply {
            // This mutates the caller's old log in place; the returned list holds the same
            // objects.
            logOld.recordStatus = 2
            inactiveLogs.add(logOld)
        }
    }
    return inactiveLogs
}

// New logs without a matching old log, with the id cleared and record status 1
fun detectActive(old: List<Log>, new: List<Log>): List<Log> {
    val activeLogs = mutableListOf<Log>()
    new.forEach { logNew ->
        old.filter { logOld ->
            logOld.startDate == logNew.startDate &&
                    logOld.endDate == logNew.endDate &&
                    logOld.eventType == logNew.eventType &&
                    logOld.eventCode == logNew.eventCode &&
                    logOld.trailer == logNew.trailer &&
                    logOld.shippingDocument == logNew.shippingDocument &&
                    logOld.odometr == logNew.odometr &&
                    logOld.engineHours == logNew.engineHours &&
                    logOld.note == logNew.note &&
                    logOld.address == logNew.address
        }.takeIf {
            it.isEmpty()
        }?.apply {
            // This mutates the caller's new log in place. Any number of equal old logs counts as a
            // match, so duplicates never make a log active.
            logNew.id = null
            logNew.recordStatus = 1
            activeLogs.add(logNew)
        }
    }
    return activeLogs
}

/**
 * Expects date as yyyyMMdd and time as HHmmss. A shorter string throws
 * StringIndexOutOfBoundsException. Milliseconds are always .000, and Z is appended without any
 * time zone conversion.
 */
fun DateTimeParam.toJoda(): String {
    val year = date.substring(0, 4)
    val month = date.substring(4, 6)
    val day = date.substring(6, 8)
    val hour = time.substring(0, 2)
    val minute = time.substring(2, 4)
    val second = time.substring(4, 6)
    return "$year-$month-${day}T$hour:$minute:$second.000Z"
}

fun Log.toLogData(): LogData {
    // These assignments are a side effect visible to every caller. A null coordinate becomes
    // 0.0,0.0 and is stored as "0.0,0.0".
    latLngCoordinate = this.coordinates.let { it ?: Coordinates(0.0, 0.0) }
    gpsLatLngCoordinate = this.gpsCoordinates.let { it ?: Coordinates(0.0, 0.0) }
    eldLatLngCoordinate = this.eldCoordinates.let { it ?: Coordinates(0.0, 0.0) }
    fusedLatLngCoordinate = this.fusedCoordinates.let { it ?: Coordinates(0.0, 0.0) }
    return LogData(
        address = address,
        coordinates = "${latLngCoordinate.lat},${latLngCoordinate.lng}",
        endDate = endDate,
        fusedCoordinates = "${fusedLatLngCoordinate.lat},${fusedLatLngCoordinate.lng}",
        eldCoordinates = "${eldLatLngCoordinate.lat},${eldLatLngCoordinate.lng}",
        startDate = startDate,
        status = this.getStatus(),
        odometr = this.odometr,
        engineHours = this.engineHours,
        creator = this.creator,
        note = this.note,
        document = this.shippingDocument,
        trailer = this.trailer,
        debug_info = this.debug_info,
        eventType = this.eventType,
        eventCode = this.eventCode,
        gpsCoordinates = "${gpsLatLngCoordinate.lat},${gpsLatLngCoordinate.lng}",
        record_status = this.recordStatus,
        sequenceId = this.sequenceId,
        origin_status = this.origin_code,
        malfunction_diagnostic = this.malfunction_diagnostic
    )
}

/**
 * toInt drops the fraction of speed and odometer, so 12.9 is stored as 12; toTracking cannot
 * restore it.
 */
fun Tracking.toTrackingData(userId: Int): TrackingData {
    return TrackingData(
        address = address,
        companyId = companyId,
        coordinates = this.coordinates.let { coordinate -> coordinate ?: Coordinates(0.0, 0.0) }
            .let { coordinate ->
                "${coordinate.lat},${coordinate.lng}"
            },
        date = date,
        rotation = rotation,
        speed = speed?.toInt(),
        delta_distance = delta_distance,
        engine_hours = engineHours?.toDouble(),
        state = state,
        vehicleId = vehicleId,
        odometr = odometr?.toInt(),
        source = source,
        userId = userId,
        vinNumber = vinNumber
    )
}

/**
 * Null or empty coordinates become 0.0,0.0, a null company id becomes an empty string, and
 * isOffline is always false here.
 */
fun TrackingData.toTracking(): Tracking {
    return Tracking(
        address = address,
        companyId = companyId ?: "",
        coordinates = coordinates.let {if (it.isNullOrEmpty()) "0.0,0.0" else it }.let { coordinate ->
            Coordinates(coordinate.lat(), coordinate.lng())
        },
        date = date,
        rotation = rotation,
        speed = speed?.toFloat(),
        delta_distance = delta_distance,
        engineHours = engine_hours?.toFloat(),
        state = state,
        vehicleId = vehicleId,
        odometr = odometr?.toFloat(),
        source = source,
        isOffline = false,
        vinNumber = vinNumber
    )
}

fun DvirData.toDvirDataOffline() =
    DvirDataOffline(
        id = id,
        status = status,
        comment = comment,
        defects = defects,
        trailer = trailer,
        date = date,
        address = address,
        driver_signature = driver_signature,
        mechanic_signature = mechanic_signature,
        coordinates = coordinates,
        odometr = odometr,
        isOffline = isOffline,
        upload_driver = upload_driver,
        upload_mechanic = upload_mechanic
    )

/**
 * isOffline is always true here, whatever was stored, while toDvirDataOffline copies the flag
 * unchanged.
 */
fun DvirDataOffline.toDvirData() =
    DvirData(
        id = id,
        status = status,
        comment = comment,
        defects = defects,
        trailer = trailer,
        date = date,
        address = address,
        driver_signature = driver_signature,
        mechanic_signature = mechanic_signature,
        coordinates = coordinates,
        odometr = odometr,
        isOffline = true,
        upload_driver = upload_driver,
        upload_mechanic = upload_mechanic
    )

fun LogData.toLog(): Log {
    // A null field keeps the string left by the previous call, so a log with no coordinates
    // inherits the last converted log's coordinates, not zeros. Only the first call falls back to
    // "0.0,0.0".
    this.coordinates?.let { latLng = it }
    this.eldCoordinates?.let { eldLatLng = it }
    this.gpsCoordinates?.let { gpsLatLng = it }
    this.fusedCoordinates?.let { fusedLatLng = it }
    return Log(
        eventCode = eventCode,
        eventType = eventType,
        recordStatus = record_status,
        address = address,
        coordinates = latLng.let { coordinate ->
            Coordinates(coordinate.lat(), coordinate.lng())
        },
        endDate = endDate,
        startDate = startDate,
        status = status,
        odometr = odometr,
        engineHours = engineHours,
        creator = creator,
        note = note,
        origin_code = origin_status,
        sequenceId = sequenceId,
        debug_info = debug_info,
        shippingDocument = document,
        trailer = trailer,
        status2 = false,
        gpsCoordinates = gpsLatLng.let { coordinate ->
            Coordinates(coordinate.lat(), coordinate.lng())
        },
        fusedCoordinates = fusedLatLng.let { coordinate ->
            Coordinates(coordinate.lat(), coordinate.lng())
        },
        eldCoordinates = eldLatLng.let { coordinate ->
            Coordinates(coordinate.lat(), coordinate.lng())
        }
    )
}
