package com.dralator.app.commons

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.dralator.app.R
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.GeocodeData
import com.dralator.app.network.model.Log
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.pref.TrackingPref
import kotlin.math.floor
import kotlin.math.roundToInt

fun Fragment.hideKeyboard() {
    // This does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun ArrayList<Log>.mergeByPeriod() : ArrayList<Log> {
    val values = ArrayList<Log>()
    var diff: Long
    var previousLog: Log?
    for (log in this){
        // The previous log is taken by position in the receiver, not in values.
        previousLog = if (indexOf(log) != 0)
            get(indexOf(log) - 1)
        else
            null
        if (previousLog != null){
            diff = (long_(log.startDate)) - long_(previousLog.startDate)
            // Logs whose starts are under 1000 apart collapse into one. The later log keeps the
            // earlier start, loses its id and replaces the earlier log in the result.
            if (diff < 1000) {
                log.startDate = previousLog.startDate
                log.id = null
                values.remove(previousLog)
            }
        }
        values.add(log)
    }
    // Merging can reorder entries, so the result is re-sorted by start.
    return ArrayList(values.sortedBy {
            long_(it.startDate)
        })
}

private infix fun <T> List<T>.filterAll(filters: List<(T) -> Boolean>):List<T> =
    filter { filters.all { e -> e(it) } }

private fun mergeSimilar(data: ArrayList<Log>): ArrayList<Log> {
    val values = ArrayList<Log>()
    data.distinct()
    for (datum in data){
        val previousLog = if (data.indexOf(datum) != 0)
            data[data.indexOf(datum) - 1]
        else
            datum

        // The first entry is compared with itself, and the hashCode check keeps it from merging
        // with itself.
        if (previousLog.eventType == datum.eventType &&
            previousLog.eventCode == datum.eventCode &&
            datum.hashCode() != previousLog.hashCode()) {
            //all logs with the same event and odometer as the previous log
            val sameLogs = data.filter {
                it.eventType == previousLog.eventType &&
                    it.odometr == previousLog.odometr &&
                    it.eventCode == previousLog.eventCode
            }
            // The first match takes the fields of the entry before it, or else the second match
            // takes the end of the entry after it.
            if (sameLogs.isNotEmpty() && sameLogs.size >= 2) {
                val log = sameLogs[0]
                if (data.indexOf(log) != 0) {
                    val nextLog = data[data.indexOf(log) - 1]
                    if (nextLog.eventCode == log.eventCode && nextLog.eventType == log.eventType) {
                        //the log before the first match has the same event: take over its start
                        log.startDate = nextLog.startDate
                        log.address = nextLog.address
                        log.odometr = nextLog.odometr
                        log.engineHours = nextLog.engineHours
                        log.debug_info = nextLog.debug_info
                        log.note = nextLog.note
                        values.remove(nextLog)
                    } else {
                        //otherwise the second match takes over the end of the log after it
                        val secondLog = sameLogs[1]
                        val followingLog = data[data.indexOf(secondLog) + 1]
                        secondLog.endDate = followingLog.endDate
                        secondLog.address = followingLog.address
                        secondLog.odometr = followingLog.odometr
                        secondLog.engineHours = followingLog.engineHours
                        secondLog.debug_info = followingLog.debug_info
                        secondLog.note = followingLog.note
                        values.remove(followingLog)
                    }
                }
            }else{
                // With no second match, this log absorbs the start side of the previous one, which
                // drops out of the result.
                datum.startDate = previousLog.startDate
                datum.address = previousLog.address
                datum.odometr = previousLog.odometr
                datum.engineHours = previousLog.engineHours
                datum.debug_info = previousLog.debug_info
                datum.note = previousLog.note
                values.remove(previousLog)
            }
            datum.id = null
        }
        values.add(datum)
    }
    return ArrayList(values.sortedBy {
        long_(it.startDate)
    })
}

fun Activity.hideKeyboard() {
    // This sets the window's soft input mode rather than hiding the keyboard once.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

fun Context.fixInputMethod() {
    // If the input method service cannot be obtained, nothing is cleared.
    val imm = try {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    } catch (th: Throwable) {
        th.printStackTrace()
        null
    } ?: return
    val clazz = imm.javaClass
    val fields = clazz.declaredFields
    // Every declared field is read by reflection, and a failure on one field is printed and the
    // loop goes on to the next.
    for (field in fields) try {
        if (!field.isAccessible) field.isAccessible = true
        val fieldValue = field[imm]
        // release views that still hold this context
        if (fieldValue is View && fieldValue.context === this) field[imm] = null
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

private const val LINE_MODE_MAX_HEIGHT = 264f

fun String.height(iv: Int): Float {
    // The line height is iv scaled by 47/264, and the rest of iv is split into four rows. For iv =
    // 264: lineHeight = 47 and lineDivider = 54.25.
    val lineHeight = iv / LINE_MODE_MAX_HEIGHT * 47
    val lineDivider = (iv - lineHeight) / 4
    // ON_DUTY and YARD_MODE sit lowest and OFF_DUTY and PERSONAL_CONVEYANCE highest. Half a
    // divider is subtracted to reach the row's middle, so ON_DUTY at iv = 264 gives 264 - 27.125 =
    // 236.875.
    return (when {
        this == LogParameterEnum.ON_DUTY.label ||
                this == LogParameterEnum.YARD_MODE.label -> lineHeight + lineDivider * 4
        this == LogParameterEnum.DRIVING.label -> lineHeight + lineDivider * 3
        this == LogParameterEnum.SLEEPING.label -> lineHeight + lineDivider * 2
        this == LogParameterEnum.OFF_DUTY.label ||
                this == LogParameterEnum.PERSONAL_CONVEYANCE.label -> lineHeight + lineDivider
        else -> return 0f
    }) - (lineDivider / 2f)
}

fun Double.wind(): String {
    val windLabels = arrayOf(
        "N", "NNE", "NE", "ENE",
        "E", "ESE", "SE", "SSE",
        "S", "SSW", "SW", "WSW",
        "W", "WNW", "NW", "NNW",
    )
    // Each of the 16 labels covers 22.5 degrees, and adding 0.5 before floor picks the nearest
    // label. For example, 350 / 22.5 + 0.5 = 16.06, which floors to 16, and % 16 folds it back
    // onto "N".
    return windLabels[(floor(this / 22.5 + 0.5) % 16).toInt()]
}

fun GeoCodeResponse.display(): String {
    var city = ""
    var state = ""
    var stop = false
    val totalResult = results.size
    // The first component typed both locality and political wins, scanning results in order.
    for (k in 0 until totalResult) {
        if (stop) break
        val totalAddressComp = results[k].addressComponents.size
        for (l in 0 until  totalAddressComp) {
            if (results[k].addressComponents[l].types.contains("locality") &&
                results[k].addressComponents[l].types.contains("political")) {
                city = results[k].addressComponents[l].shortName
                stop = true
                break
            }
        }
    }
    // The flag is reset so the state search runs from the first result again.
    if (stop) stop = false
    for (k in 0 until totalResult) {
        if (stop) break
        val totalAddressComp = results[k].addressComponents.size
        for (l in 0 until  totalAddressComp) {
            if (results[k].addressComponents[l].types.filter { it == "administrative_area_level_1" }.isNotEmpty()) {
                state= results[k].addressComponents[l].shortName
                stop = true
                break
            }
        }
    }
    // When nothing matches, the result is ", ".
    return "$city, $state"
}

fun GeocodeData.display(): String = "${location.city}, ${location.state}"

fun GeoCodeResponse.state(): String {
    var state = ""
    var stop = false
    val totalResult = results.size
    for (k in 0 until totalResult) {
        if (stop) break
        val totalAddressComp = results[k].addressComponents.size
        for (l in 0 until  totalAddressComp) {
            if (results[k].addressComponents[l].types.filter { it == "administrative_area_level_1" }.isNotEmpty()) {
                state= results[k].addressComponents[l].shortName
                stop = true
                break
            }
        }
    }
    return state
}

@DrawableRes
fun String.toStatusIcon(): Int = when {
    this == LogParameterEnum.SLEEPING.label -> R.drawable.sb_status_pressed
    this == LogParameterEnum.OFF_DUTY.label -> R.drawable.off_status_pressed
    this == LogParameterEnum.PERSONAL_CONVEYANCE.label -> R.drawable.off_status_pressed
    this == LogParameterEnum.DRIVING.label -> R.drawable.dr_status_pressed
    this == LogParameterEnum.ON_DUTY.label || this == LogParameterEnum.YARD_MODE.label ->
        R.drawable.on_status_pressed
    else -> R.drawable.ic_log_info
}

/** Short label for the event type and code; empty when none applies. */
fun Log.toStatusLabel(): String = when {
    eventType == 2 && eventCode == 1 -> "INTERMEDIATE"
    eventType == 2 && eventCode == 2 -> "INTERMEDIATE"
    eventType == 4 -> "CERTIFICATION"
    eventType == 5 && eventCode == 1 -> "LOGIN"
    eventType == 5 && eventCode == 2 -> "LOGOUT"
    // Event codes 1 and 2 both show as power on, and codes 3 and 4 as power off.
    eventType == 6 && (eventCode == 1 || eventCode == 2) -> "POWER\nON"
    eventType == 6 && (eventCode == 3 || eventCode == 4) -> "POWER\nOFF"
    eventType == 7 && (eventCode == 1 || eventCode == 2) -> "MALFUNCTION"
    eventType == 7 && (eventCode == 3 || eventCode == 4) -> "DIAGNOSTIC"
    eventType == 3 && eventCode == 1 -> "PERSONAL"
    eventType == 3 && eventCode == 2 -> "YARD"
    else -> ""
}

fun Context.getPreference(): PreferenceIml = PreferenceIml(this)

fun Context.distance(): Double {
    // With no valid last-log position, it is seeded from the current position, so the distance
    // comes out as 0.
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = TrackingPref.lastLat.toFloat()
        TrackingPref.lastLogLng = TrackingPref.lastLng.toFloat()
    }
    val previousLatitude = TrackingPref.lastLogLat.toDouble()
    val previousLongitude = TrackingPref.lastLogLng.toDouble()
    val lastLatitude = TrackingPref.lastLat
    val lastLongitude = TrackingPref.lastLng
    val locationA = Location("location1").apply {
        latitude = previousLatitude
        longitude = previousLongitude
    }

    val locationB = Location("location2").apply {
        latitude = lastLatitude
        longitude = lastLongitude
    }

    val distanceMeters = locationB.distanceTo(locationA).toDouble()
    val distanceKm = distanceMeters / 1000
    // The factor 0.621371 converts km to miles. For example, 1609 m becomes 1.609 km, then 0.99978
    // mi, which rounds to 1.0.
    val result = distanceKm * 0.621371
    // miles, rounded to two decimals
    return (result * 100.0).roundToInt() / 100.0
}

fun Context.distance(
    lat1: Double,
    lng1: Double,
    lat2: Double,
    lng2: Double,
): Double{
    val locationA = Location("location1").apply {
        latitude = lat1
        longitude = lng1
    }
    val locationB = Location("location2").apply {
        latitude = lat2
        longitude = lng2
    }

    val distanceMeters = locationB.distanceTo(locationA).toDouble()
    val distanceKm = distanceMeters / 1000
    val result = distanceKm * 0.621371
    // miles, rounded to two decimals
    return (result * 100.0).roundToInt() / 100.0
}

fun distanceMeter(
    lat1: Double,
    lng1: Double,
    lat2: Double,
    lng2: Double,
): Double {
    val locationA = Location("location1").apply {
        latitude = lat1
        longitude = lng1
    }
    val locationB = Location("location2").apply {
        latitude = lat2
        longitude = lng2
    }

    // This returns raw metres with no rounding, unlike the mile versions above.
    return locationB.distanceTo(locationA).toDouble()
}
