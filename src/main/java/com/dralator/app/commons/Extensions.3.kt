package com.dralator.app.commons

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import com.dralator.app.database.log.LogData
import com.dralator.app.database.tracking.TrackingData
import com.dralator.app.eld.EldBaseData
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.Tracking
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

fun String.toIso8601(context: Context): String {
    val zone = DateTimeZone.forID(context.getPreference().loadTimeZone())
    // Parses a dd-MM-yyyy string as midnight in the saved zone. toString() gives the ISO form with
    // that zone's offset.
    val formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withZone(zone)

    val datetime = formatter.parseDateTime(this)
    return datetime.toString()

}

fun List<TrackingData>.toTracking(): List<Tracking> {
    val list = ArrayList<Tracking>()
    for (item in this) {
        list.add(item.toTracking())
    }
    return list
}

fun List<LogData>.toLogs(): List<Log> {
    val list = ArrayList<Log>()
    for (item in this) {
        list.add(item.toLog())
    }
    return list
}

fun List<Log>.toLogsData(): List<LogData> {
    val list = ArrayList<LogData>()
    for (item in this) {
        list.add(item.toLogData())
    }
    return list
}

fun List<Log>.malfunction(): ArrayList<Log> {
    val list = ArrayList<Log>()
    this.forEach { log ->
        if (log.eventType == 7 &&
            log.getStatus().equals("malfunction") &&
            log.malfunction_diagnostic != "O"
        ) {
            list.add(log)
        }
    }
    // Returns a new list, so changes to it do not touch the input.
    return ArrayList(list)
}

fun Context.sequenced(logs: List<Log>): List<Log> {
    // Every log gets the same saved sequence id, and the list is changed in place.
    logs.forEach {
        it.sequenceId = this.getPreference().loadSequenceId()
    }
    return logs
}

fun String.getMalfunctionInfo(): String {
    return when (this) {
        "1" -> "Power data diagnostic"
        "2" -> "Engine synchronization data diagnostic"
        "3" -> "Missing required data elements data diagnostic"
        "4" -> "Data transfer diagnostic"
        "5" -> "Unidentified driving data records diagnostic"
        "6" -> "Diagnostic cleared"
        "R" -> "Data recording compliance"
        "S" -> "Data transfer compliance"
        "T" -> "Timing compliance"
        "P" -> "Power compliance"
        "O" -> "Malfunction cleared"
        "L" -> "Positioning compliance"
        "E" -> "Engine synchronization "
        else -> ""
    }
}


fun Log.getTimerApiAddTime(): Long {
    // 4 minutes 55 seconds, in milliseconds
    val time = 295000L
    // Only off-duty and sleeper logs get the extra 295000 ms. Every other event adds 0.
    return if (this.eventType == 1 && (this.eventCode == 1 || this.eventCode == 2)) time
    else if (this.eventType == 3 && this.eventCode == 1) 0
    else if (this.eventType == 3 && this.eventCode == 2) 0
    else 0
}

fun String.round2(): String {

    // The string must be a whole number, e.g. "3" becomes "3.00", and toInt() throws on "3.5". The
    // output uses the default locale's decimal separator.
    return String.format("%.2f", this.toInt().toDouble())
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.circularReveal() {
    val cx = this.width / 2
    val cy = this.height / 2
    // The larger side always reaches the corners from the centre. For 200x100 the corner is about
    // 112 away, inside a radius of 200.
    val radius = this.width.coerceAtLeast(this.height).toFloat()

    // Create the animation.
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, radius)
    anim.interpolator = AccelerateDecelerateInterpolator()
    anim.duration = 1000
    anim.start()
}

/**
 * Folds the log at position into a neighbour, which takes over its start or end date and loses its
 * id. At index 0 the next log takes its start, at the last index the previous log takes its end,
 * elsewhere fromPre picks which side. A single-element list is just emptied.
 */
fun deleteLog(position: Int, data: ArrayList<Log>, fromPre: Boolean): ArrayList<Log> {
    when (position) {
        0 -> {
            //first
            if (data.size > 1) {
                if (data.size != 1) {
                    data[position + 1].startDate = data[position].startDate
                    data[position + 1].id = null
                }
            }
            data.removeAt(position)
        }
        data.lastIndex -> {
            // last
            data[position - 1].endDate = data[position].endDate
            data[position - 1].id = null
            data.removeAt(position)
        }
        else -> {
            if (fromPre) {
                data[position - 1].endDate = data[position].endDate
                data[position - 1].id = null
                data.removeAt(position)
            } else {
                data[position + 1].startDate = data[position].startDate
                data[position + 1].id = null
                data.removeAt(position)
            }
        }
    }

    // Re-sorts by start time after the merge, so callers get the list back in chronological order.
    data.sortBy { it.startDate.long_() }

    return data
}

fun EldBaseData.checkMissing(): Boolean {

    if (this.odometer == null || this.odometer == -1 ||
        (this.odometer != null && this.speed == null ||
                this.speed != null && this.speed!! < 0f || this.engineHours == null || this.engineHours!! < 0f)

        || (this.coordinates?.lat == -1.0 || this.coordinates?.lng == -1.0 ||
                this.coordinates?.lat == 0.0 || this.coordinates?.lng == 0.0)
    ) {
        return true
    }
    return false
}

fun EldBaseData.checkMissingEngineSynchronization(): Boolean {

    // Zero odometer or engine hours counts as missing, but a zero speed does not.
    if (this.odometer == null || this.odometer == -1 || this.odometer!! <= 0 ||
        this.speed == null || this.speed!! < 0f ||
        this.engineHours == null || this.engineHours!! <= 0
    ) {
        return true
    }
    return false
}

fun EldBaseData.checkMissingPosition(): Boolean {

    // A -1 or 0 in either axis counts as no fix. Null coordinates do not match any of these and
    // return false.
    if (coordinates?.lat == -1.0 || coordinates?.lng == -1.0 ||
        coordinates?.lng == 0.0 || coordinates?.lat == 0.0
    ) {
        return true
    }
    return false
}

/**
 * Unlike the other checks, a zero speed counts as missing here.
 */
fun EldBaseData.checkEngineMissing(): Boolean {

    return when {
        odometer == null || odometer == -1 -> true
        odometer == null -> true
        speed == null || speed!! <= 0 -> true
        engineHours == null || engineHours == -1.0 -> true
        event == null -> true
        else -> false
    }
}

fun Context.currentDateTime(): DateTime {
    // DateTimeZone.forID throws on an unknown zone id, so fall back to the device's default zone.
    return try {
        var offset = DateTime.now()
        offset = offset.withZone(DateTimeZone.forID(getPreference().loadTimeZone()))
        offset
    } catch (e: Exception) {
        DateTime.now()
    }
}

fun Log.getStatus(): String {
    return when {
        eventType == 1 && eventCode == 1 -> "off"
        eventType == 1 && eventCode == 2 -> "sleep"
        eventType == 1 && eventCode == 3 -> "driving"
        eventType == 1 && eventCode == 4 -> "on"
        eventType == 2 && (eventCode == 2 || eventCode == 1) -> "intermediate"
        eventType == 3 && eventCode == 1 -> "personal"
        eventType == 3 && eventCode == 2 -> "yard"
        eventType == 5 && eventCode == 1 -> "login"
        eventType == 5 && eventCode == 2 -> "logout"
        eventType == 6 && (eventCode == 1 || eventCode == 2) -> "poweron"
        eventType == 6 && (eventCode == 3 || eventCode == 4) -> "poweroff"
        eventType == 7 && (eventCode == 1 || eventCode == 2) -> "malfunction"
        eventType == 7 && eventCode in listOf(3, 4, 10, 11, 20, 21, 30, 31) -> "diagnostic"
        else -> ""
    }
}

/**
 * Stores server time minus uptime, so server time at any later moment is this delta plus
 * SystemClock.uptimeMillis() at that moment.
 */
fun Context.checkDeltaTime(serverTime: String) {
    getPreference().saveDeltaTime(DateTime(serverTime).millis - SystemClock.uptimeMillis())
}

fun Log.reducedCoordinates() {
    when {
        // Every condition is tested before eventCode changes, so only one branch runs. Power-on
        // and intermediate logs get code 2 and power-off logs get code 4.
        this.getStatus() == LogParameterEnum.POWER_ON.label || this.getStatus() == LogParameterEnum.INTERMEDIATE_DRIVE.label -> {
            this.eventCode = 2
        }
        this.getStatus() == LogParameterEnum.POWER_OFF.label -> {
            this.eventCode = 4
        }
    }
    // Throws if coordinates are present but lat or lng is null.
    this.coordinates = this.coordinates?.toReduced()
}

/**
 * Rounds to one decimal place, e.g. 12.34 * 10 = 123.4, which rounds to 123, giving 12.3.
 */
fun roundOffDecimal(number: Double): Double {
    return (number * 10).roundToInt() / 10.0
}

fun Coordinates.toReduced(): Coordinates {
    return Coordinates(
        lng = roundOffDecimal(this.lng!!),
        lat = roundOffDecimal(this.lat!!)
    )
}
