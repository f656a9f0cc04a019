/*
 * Shared top-level helpers: constants for intents, notification channels and defect text, view,
 * keyboard and toast shortcuts, bitmap padding, file size and hash, geocoding text, distance math,
 * and functions that find, join, merge or delete entries in lists of Log records. Several helpers
 * read state kept in preferences: currentDateTime and toIso8601 use the saved time zone,
 * checkDeltaTime stores a server-time delta, sequenced stamps the saved sequence id, and distance
 * reads and may seed the positions in TrackingPref. mergeByPeriod and deleteLog change the Log
 * objects they are given, clear id on the entries they change, and return the list sorted by long_
 * of startDate. The EldBaseData checks return true when a reading lacks a value they require, and
 * getStatus and toStatusLabel turn event type and code pairs into text.
 */
package com.dralator.app.commons

import com.caltafen.core.enums.LogParameterEnum
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralator.app.R
import com.dralator.app.database.log.LogData
import com.dralator.app.database.tracking.TrackingData
import com.dralator.app.eld.EldBaseData
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.GeocodeData
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.Tracking
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.pref.TrackingPref
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.security.MessageDigest
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Intent actions for starting and stopping location updates.
 */
const val ACTION_START_LOCATION = "example.gpstracker.ACTION_START_LOCATION"
const val ACTION_STOP_LOCATION = "example.gpstracker.ACTION_STOP_LOCATION"

const val LOCATION_SERVICE_ID = 123456
const val CONNECTED_DEVICE_CHANNEL = "connected_device_channel"
const val UPDATE_CHANNEL = "update_channel"

const val LOCATION_BASE_URL = "https://maps.googleapis.com/maps/api/geocode/"

const val MALFUNCTION = "malfunction"

const val CREATOR_AUTO = "auto"
const val CREATOR_DRIVER = "driver"

/**
 * Threshold values for the driving pop-up; the two Long values are 5 s and 60 s when read as
 * milliseconds.
 */
const val DRIVING_POP_UP_SPEED = 10
const val DRIVING_POP_UP_STATIONARY_TIME = 5000L
const val DRIVING_POP_UP_COUNTDOWN_TIME = 60000L

const val TRAILER_DEFECTS = "TRAILER_DEFECTS"
const val UNIT_DEFECTS = "UNIT_DEFECTS"
const val NO_DEFECTS_FOUND = "No defects found"
const val FIXED = "Fixed"
const val WORKING_ON_IT = "Working on it"

const val WEBHOOK_BASE_URL = "https://webhook.site/"


fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
fun Context.longtoast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

/**
 * Works on a copy, so the receiver is unchanged; when two or more logs have a null endDate, only
 * the first of them is dropped, so three open logs leave two.
 */
fun List<Log>.eliminateError(): ArrayList<Log> {
    val items = ArrayList<Log>()
    items.addAll(this)
    val noEndDate = this.filter { it.endDate == null }
    if (noEndDate.size >= 2)
        items.remove(noEndDate[0])
    return items
}

/**
 * Reads the file in 8192-byte chunks into the digest and returns 32 lowercase hex characters;
 * FileInputStream throws if the file can't be opened, and use closes the stream on every path.
 */
fun File.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(this).use { fis ->
        var bytesCount = 0
        val byteArray = ByteArray(8192)
        // also stores the read count before the comparison, so the loop stops at -1 (end of
        // stream) and only the bytes actually read are hashed.
        while (fis.read(byteArray).also { bytesCount = it } != -1) {
            digest.update(byteArray, 0, bytesCount)
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

/**
 * Collects logs with eventCode 3 whose start is at or after the selected start, compared by long_,
 * and returns the first one in list order; that is the nearest only if the list is sorted by
 * start. The selected log itself qualifies if its eventCode is 3, and null comes back when none
 * match.
 */
fun detectNextDrivingStart(list: List<Log>, selected: Log): String? {
    val suggestions = ArrayList<Log>()
    list.forEach { item ->
        if (
            item.eventCode != null &&
            item.eventCode == 3 &&
            (long_(item.startDate) >= long_(selected.startDate))
        )
            suggestions.add(item)
    }
    return if (suggestions.isNotEmpty())
        suggestions.first().startDate
    else null
}

/**
 * Mirror of detectNextDrivingStart: logs with eventCode 3 and an endDate at or before the selected
 * start qualify, and the last one in list order wins, which in a start-sorted list is the latest
 * driving end before the selection; null when none.
 */
fun detectPreDrivingEnd(list: List<Log>, selected: Log): String? {
    val suggestions = ArrayList<Log>()
    list.forEach { item ->
        if (
            item.endDate != null &&
            item.eventCode == 3 &&
            (long_(item.endDate!!) <= long_(selected.startDate))
        )
            suggestions.add(item)
    }

    return if (suggestions.isNotEmpty())
        suggestions.last().endDate
    else null
}

/**
 * The wrapper removes itself before forwarding, so the given observer sees exactly one value, even
 * if it sets a new value inside its own callback.
 */
fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: androidx.lifecycle.Observer<T>
) {
    observe(lifecycleOwner, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

/**
 * Last element of active(), or null when active() is empty.
 */
fun List<Log>.lastActiveLog(): Log? {
    val active = this.active()
    return if (active.isEmpty()) null
    else active.last()
}

/**
 * Non-empty shipping documents of the active logs, duplicates dropped with first-seen order kept,
 * joined by commas; an empty string when there are none.
 */
fun List<Log>.documents(): String {
    val list = arrayListOf<String>()
    this.active().forEach {
        if (!it.shippingDocument.isNullOrEmpty())
            list.add(it.shippingDocument!!)
    }

    return list.distinct().joinToString(",")
}

fun List<Log>.trailers(): String {
    val list = arrayListOf<String>()
    this.active().forEach {
        if (!it.trailer.isNullOrEmpty())
            list.add(it.trailer!!)
    }

    return list.distinct().joinToString(",")
}

/**
 * Unlike documents and trailers, notes are joined with no separator, so "a" and "b" give "ab".
 */
fun List<Log>.notes(): String {
    val list = arrayListOf<String>()
    this.active().forEach {
        if (!it.note.isNullOrEmpty())
            list.add(it.note!!)
    }

    return list.distinct().joinToString("")
}

/**
 * Sends an in-process broadcast with action BACKGROUND_LOG. A null or empty value makes valueBool
 * the extra instead, and the cast to Serializable picks the overload that accepts a nullable
 * Boolean, since the primitive boolean overload can't take null.
 */
fun Context.sendBroadcast(key: String, value: String? = null, valueBool: Boolean? = null) {
    val intent = Intent("BACKGROUND_LOG")
    intent.setPackage(this.packageName)
    if (value.isNullOrEmpty())
        intent.putExtra(key, valueBool as Serializable?)
    else
        intent.putExtra(key, value)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Any location mode other than off counts as enabled; if the setting can't be found, the trace is
 * printed and false is returned.
 */
fun Context.isLocationEnabled(): Boolean {
    return try {
        Settings.Secure.getInt(
            contentResolver,
            Settings.Secure.LOCATION_MODE
        ) != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * catch with an empty body swallows exceptions from upstream, so the flow completes normally after
 * whatever it emitted before the failure; exceptions thrown in the collector are not caught here.
 */
inline fun <T> Flow<T>.handleErrors(): Flow<T> =
    catch { }

/**
 * Asks ActivityManager to erase this app's user data; the platform also stops the app as part of
 * that call.
 */
fun Context.clearAppData() {
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
}

/**
 * Passes padding 0, so the result has the same size as the source on a transparent background,
 * after four intermediate copies.
 */
fun Bitmap.addPadding(context: Context): Bitmap =
    addPaddingTopForBitmap(this, 0, context.resources.getColor(android.R.color.transparent))

/**
 * First of a chain (top, bottom, right, left) that applies the same padding to each side, so
 * padding p turns a 100x50 bitmap into (100+2p)x(50+2p) with the image at (p, p); p = 10 gives
 * 120x70. Each step allocates a new ARGB_8888 bitmap and leaves its input untouched.
 */
fun addPaddingTopForBitmap(bitmap: Bitmap, paddingTop: Int, color: Int): Bitmap {
    val height = bitmap.height + paddingTop
    val width = bitmap.width
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    // Filling first gives the padding area the requested color before the image is drawn over the
    // rest.
    canvas.drawColor(color)
    canvas.drawBitmap(bitmap, 0f, paddingTop.toFloat(), null)
    return addPaddingBottomForBitmap(output, paddingTop, color)
}

fun addPaddingBottomForBitmap(bitmap: Bitmap, paddingBottom: Int, color: Int): Bitmap {
    val height = bitmap.height + paddingBottom
    val width = bitmap.width
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(color)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return addPaddingRightForBitmap(output, paddingBottom, color)
}

fun addPaddingRightForBitmap(bitmap: Bitmap, paddingEnd: Int, color: Int): Bitmap {
    val height = bitmap.height
    val width = bitmap.width + paddingEnd
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(color)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return addPaddingLeftForBitmap(output, paddingEnd, color)
}

fun addPaddingLeftForBitmap(bitmap: Bitmap, paddingStart: Int, color: Int): Bitmap {
    val height = bitmap.height
    val width = bitmap.width + paddingStart
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(color)
    canvas.drawBitmap(bitmap, paddingStart.toFloat(), 0f, null)
    return output
}

/**
 * Size in bytes as a Double, 0.0 for a missing file; each larger unit divides the previous one by
 * 1024, so 1048576 bytes give sizeInKb 1024.0 and sizeInMb 1.0.
 */
val File.size get() = if (!this.exists()) 0.0 else this.length().toDouble()
val File.sizeInKb get() = size / 1024
val File.sizeInMb get() = sizeInKb / 1024
val File.sizeInGb get() = sizeInMb / 1024
val File.sizeInTb get() = sizeInGb / 1024

/**
 * Each entry is split at "/"; the part before it is summed into lon and the part after into lat,
 * and the string returned puts the lat average first: "10/20" and "30/40" give "30.0/20.0". An
 * entry without "/" adds its whole value to both sums, an empty list gives "NaN/NaN", and
 * non-numeric text throws NumberFormatException.
 */
fun ArrayList<String>.average(): String {
    var lat = 0.0
    var lon = 0.0
    forEach {
        lon += it.substringBefore("/").toDouble()
        lat += it.substringAfter("/").toDouble()
    }

    return "${lat / size}/${lon / size}"
}

/**
 * Does nothing when the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Collapses logs that start less than 1000 (by long_) after the previous entry in the receiver:
 * the later log takes the earlier start, loses its id and replaces it in the result. The change
 * carries forward, so starts 5000, 5400 and 5900 end as one log starting at 5000 because 5900 -
 * 5000 = 900. The receiver's Log objects are changed in place, and the result is sorted by long_
 * of startDate.
 */
fun ArrayList<Log>.mergeByPeriod() : ArrayList<Log> {
    val values = ArrayList<Log>()
    var diff: Long
    var previousLog: Log?
    for (log in this){
        previousLog = if (indexOf(log) != 0)
            get(indexOf(log) - 1)
        else
            null
        if (previousLog != null){
            diff = (long_(log.startDate)) - long_(previousLog.startDate)
            if (diff < 1000) {
                log.startDate = previousLog.startDate
                log.id = null
                values.remove(previousLog)
            }
        }
        values.add(log)
    }
    return ArrayList(values.sortedBy {
            long_(it.startDate)
        })
}

/**
 * Keeps elements that pass every predicate; an empty predicate list keeps everything.
 */
private infix fun <T> List<T>.filterAll(filters: List<(T) -> Boolean>):List<T> =
    filter { filters.all { e -> e(it) } }

/**
 * Merges runs of logs whose neighbour has the same eventType and eventCode, moving start or end
 * fields between entries, clearing id on each merged datum and returning the result sorted by
 * long_ of startDate.
 */
private fun mergeSimilar(data: ArrayList<Log>): ArrayList<Log> {
    val values = ArrayList<Log>()
    data.distinct()
    for (datum in data){
        // The first element is paired with itself, so its hashCode matches and it is never merged.
        val previousLog = if (data.indexOf(datum) != 0)
            data[data.indexOf(datum) - 1]
        else
            datum

        // Merging happens only when the previous entry has the same type and code but is a
        // different object by hashCode.
        if (previousLog.eventType == datum.eventType &&
            previousLog.eventCode == datum.eventCode &&
            datum.hashCode() != previousLog.hashCode()) {
            //all logs with the same event and odometer as the previous log
            val sameLogs = data.filter {
                it.eventType == previousLog.eventType &&
                    it.odometr == previousLog.odometr &&
                    it.eventCode == previousLog.eventCode
            }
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
                // With fewer than two matches, datum absorbs the previous entry's start date,
                // address, odometer, engine hours, debug_info and note, and that entry is dropped
                // from the result.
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

/**
 * Sets the window's soft input state so the keyboard is hidden whenever the window gains focus;
 * unlike the Context and Fragment versions it needs no view.
 */
fun Activity.hideKeyboard() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

/**
 * Uses reflection over the fields declared on the InputMethodManager's runtime class (not its
 * superclasses) and nulls any View field whose context is this Context, so the manager stops
 * holding views from this Context. A failure on one field is printed and the loop goes on.
 */
fun Context.fixInputMethod() {
    // A failed lookup or cast yields null, and ?: return then ends the call early.
    val imm = try {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    } catch (th: Throwable) {
        th.printStackTrace()
        null
    } ?: return
    val clazz = imm.javaClass
    val fields = clazz.declaredFields
    for (field in fields) try {
        if (!field.isAccessible) field.isAccessible = true
        val fieldValue = field[imm]
        // release views that still hold this context
        if (fieldValue is View && fieldValue.context === this) field[imm] = null
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}

/**
 * Hides the soft keyboard tied to the given view's window token, with no flags.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Reference height in which one line band measures 47 units; the bands scale with iv.
 */
private const val LINE_MODE_MAX_HEIGHT = 264f

/**
 * Returns the vertical center of the status row in a chart of height iv. For iv = 264: lineHeight
 * 47, lineDivider 54.25; ON_DUTY gives 47 + 217 - 27.125 = 236.875 and OFF_DUTY 47 + 54.25 -
 * 27.125 = 74.125. Labels not listed return 0f directly, without the half-divider subtraction.
 */
fun String.height(iv: Int): Float {
    val lineHeight = iv / LINE_MODE_MAX_HEIGHT * 47
    val lineDivider = (iv - lineHeight) / 4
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

/**
 * Maps degrees to one of 16 compass points, 22.5 degrees each.
 */
fun Double.wind(): String {
    val windLabels = arrayOf(
        "N", "NNE", "NE", "ENE",
        "E", "ESE", "SE", "SSE",
        "S", "SSW", "SW", "WSW",
        "W", "WNW", "NW", "NNW",
    )
    // Adding 0.5 before floor rounds to the nearest point, and % 16 folds 360 back to N: 350 gives
    // floor(16.06) = 16, which becomes 0 and "N"; 100 gives floor(4.94) = 4, which is "E".
    return windLabels[(floor(this / 22.5 + 0.5) % 16).toInt()]
}

/**
 * Two passes over all results: the first address component typed both locality and political gives
 * the city, and the first typed administrative_area_level_1 gives the state, each as its
 * shortName. A part that isn't found stays empty, so the output can be ", " or "City, ".
 */
fun GeoCodeResponse.display(): String {
    var city = ""
    var state = ""
    var stop = false
    val totalResult = results.size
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
    // Resets the flag the city search set, so the state search isn't skipped.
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
    return "$city, $state"
}

fun GeocodeData.display(): String = "${location.city}, ${location.state}"

/**
 * Same search as the second pass of display: the shortName of the first
 * administrative_area_level_1 component, or an empty string.
 */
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
    // Conditions are tried in order; event type 4 matches with any code, and type 1 has no label
    // here, so duty-status logs get "".
    eventType == 2 && eventCode == 1 -> "INTERMEDIATE"
    eventType == 2 && eventCode == 2 -> "INTERMEDIATE"
    eventType == 4 -> "CERTIFICATION"
    eventType == 5 && eventCode == 1 -> "LOGIN"
    eventType == 5 && eventCode == 2 -> "LOGOUT"
    eventType == 6 && (eventCode == 1 || eventCode == 2) -> "POWER\nON"
    eventType == 6 && (eventCode == 3 || eventCode == 4) -> "POWER\nOFF"
    eventType == 7 && (eventCode == 1 || eventCode == 2) -> "MALFUNCTION"
    eventType == 7 && (eventCode == 3 || eventCode == 4) -> "DIAGNOSTIC"
    eventType == 3 && eventCode == 1 -> "PERSONAL"
    eventType == 3 && eventCode == 2 -> "YARD"
    else -> ""
}

/**
 * Builds a new PreferenceIml on each call.
 */
fun Context.getPreference(): PreferenceIml = PreferenceIml(this)

/**
 * Distance in miles, to two decimals, from the last logged position to the last known position,
 * both read from TrackingPref.
 */
fun Context.distance(): Double {
    // When the logged position isn't valid, it is seeded from the last known position and saved,
    // so that call returns 0.0 and later calls measure from it.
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
    // Kilometres to miles; for example 1609 m is 1.609 km, which gives 0.99979 mi and rounds to
    // 1.0.
    val result = distanceKm * 0.621371
    // miles, rounded to two decimals
    return (result * 100.0).roundToInt() / 100.0
}

/**
 * Same miles conversion and two-decimal rounding as the no-argument version, for the two points
 * given; the Context isn't read.
 */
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

/**
 * Straight-line distance in metres, unrounded.
 */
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

    return locationB.distanceTo(locationA).toDouble()
}

/**
 * Parses a "dd-MM-yyyy" string as midnight in the saved time zone and returns Joda's ISO 8601 text
 * with that zone's offset; an unknown zone ID or text that doesn't fit the pattern throws.
 */
fun String.toIso8601(context: Context): String {
    val zone = DateTimeZone.forID(context.getPreference().loadTimeZone())
    val formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withZone(zone)

    val datetime = formatter.parseDateTime(this)
    return datetime.toString()

}

/**
 * One-to-one conversion in input order into a new list; toLogs and toLogsData work the same way.
 */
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

/**
 * Keeps event type 7 logs whose status is "malfunction" (codes 1 or 2) and whose
 * malfunction_diagnostic isn't "O", the code getMalfunctionInfo shows as cleared.
 */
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
    return ArrayList(list)
}

/**
 * Gives every log the same stored sequence id, re-read from preferences for each log, and returns
 * the same list it changed.
 */
fun Context.sequenced(logs: List<Log>): List<Log> {
    logs.forEach {
        it.sequenceId = this.getPreference().loadSequenceId()
    }
    return logs
}

/**
 * Digit codes name data diagnostics and letter codes name malfunctions, with "6" and "O" meaning
 * cleared; anything else gives an empty string.
 */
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
    // Only event type 1 with code 1 or 2 gets the 295000 ms; every other case, including the
    // listed type 3 codes, returns 0.
    return if (this.eventType == 1 && (this.eventCode == 1 || this.eventCode == 2)) time
    else if (this.eventType == 3 && this.eventCode == 1) 0
    else if (this.eventType == 3 && this.eventCode == 2) 0
    else 0
}

/**
 * The text is parsed as an Int, so "7" gives "7.00" while "3.5" throws NumberFormatException;
 * String.format uses the default locale, so the decimal separator can be a comma.
 */
fun String.round2(): String {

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

/**
 * Reveals the view from its center over 1000 ms; the end radius is the larger side, which is at
 * least half the diagonal, so the corners are covered. Before layout, width and height are 0 and
 * the radius is 0.
 */
fun View.circularReveal() {
    val cx = this.width / 2
    val cy = this.height / 2
    val radius = this.width.coerceAtLeast(this.height).toFloat()

    // Create the animation.
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, radius)
    anim.interpolator = AccelerateDecelerateInterpolator()
    anim.duration = 1000
    anim.start()
}

/**
 * Removes the entry at position and hands its time span to a neighbour, clearing that neighbour's
 * id: the first entry's start goes to the next one, the last entry's end goes to the previous one,
 * and a middle entry goes to the previous one when fromPre is true and to the next one otherwise.
 * With spans A 8-10, B 10-12 and C 12-14, deleting B with fromPre true leaves A 8-12 and C. The
 * list is changed in place, re-sorted by long_ of startDate and returned.
 */
fun deleteLog(position: Int, data: ArrayList<Log>, fromPre: Boolean): ArrayList<Log> {
    when (position) {
        // The 0 branch is checked before lastIndex, so a one-element list just becomes empty.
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

    data.sortBy { it.startDate.long_() }

    return data
}

/**
 * True when the odometer is null or -1, speed is null or negative, engine hours are null or
 * negative, or a coordinate equals -1.0 or 0.0. Null coordinates compare false, so they don't
 * count as missing here.
 */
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

/**
 * Stricter on the odometer and engine hours, where zero counts as missing, while a speed of 0 is
 * accepted; position isn't checked.
 */
fun EldBaseData.checkMissingEngineSynchronization(): Boolean {

    if (this.odometer == null || this.odometer == -1 || this.odometer!! <= 0 ||
        this.speed == null || this.speed!! < 0f ||
        this.engineHours == null || this.engineHours!! <= 0
    ) {
        return true
    }
    return false
}

/**
 * Only position: -1.0 or 0.0 in either coordinate counts as missing, and null coordinates return
 * false.
 */
fun EldBaseData.checkMissingPosition(): Boolean {

    if (coordinates?.lat == -1.0 || coordinates?.lng == -1.0 ||
        coordinates?.lng == 0.0 || coordinates?.lat == 0.0
    ) {
        return true
    }
    return false
}

/**
 * Unlike checkMissingEngineSynchronization, a speed of 0 counts as missing, engine hours are
 * missing only when null or exactly -1.0, and a null event counts as missing.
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

/**
 * Both this function and the extension below would compile to static currentDateTime(Context)
 * methods on the same class, so a separate JVM name keeps their signatures apart.
 */
@JvmName("currentDateTimeOf")
fun currentDateTime(context: Context) = context.currentDateTime()

/**
 * The current instant in the saved time zone; if that lookup throws, for example on an unknown
 * zone ID, the same instant in the default zone is returned.
 */
fun Context.currentDateTime(): DateTime {
    return try {
        var offset = DateTime.now()
        offset = offset.withZone(DateTimeZone.forID(getPreference().loadTimeZone()))
        offset
    } catch (e: Exception) {
        DateTime.now()
    }
}

/**
 * getStatus results are matched elsewhere by text, for example "malfunction" in malfunction();
 * combinations not listed, including event type 4, give "".
 */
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
 * Stores server time minus the time since boot, so server time at any later moment is this delta
 * plus SystemClock.elapsedRealtime() at that moment (it counts deep sleep too).
 */
fun Context.checkDeltaTime(serverTime: String) {
    // DateTime(String) parses ISO 8601 text and throws on anything else. Server time 1,000,000 ms
    // with 400,000 ms since boot stores 600,000; later, at 460,000 ms since boot, server time is
    // 1,060,000.
    getPreference().saveDeltaTime(DateTime(serverTime).millis - SystemClock.elapsedRealtime())
}

/**
 * Changes the log in place: when getStatus equals the POWER_ON or INTERMEDIATE_DRIVE label the
 * code becomes 2, when it equals the POWER_OFF label the code becomes 4, and the coordinates are
 * rounded to one decimal, with null coordinates staying null.
 */
fun Log.reducedCoordinates() {
    when {
        this.getStatus() == LogParameterEnum.POWER_ON.label || this.getStatus() == LogParameterEnum.INTERMEDIATE_DRIVE.label -> {
            this.eventCode = 2
        }
        this.getStatus() == LogParameterEnum.POWER_OFF.label -> {
            this.eventCode = 4
        }
    }
    this.coordinates = this.coordinates?.toReduced()
}

/**
 * One decimal place with roundToInt's half-up rounding: 40.7128 gives 407.128, which rounds to 407
 * and then 40.7.
 */
fun roundOffDecimal(number: Double): Double {
    return (number * 10).roundToInt() / 10.0
}

/**
 * Returns new Coordinates rounded to one decimal; a null lat or lng throws NullPointerException
 * through !!.
 */
fun Coordinates.toReduced(): Coordinates {
    return Coordinates(
        lng = roundOffDecimal(this.lng!!),
        lat = roundOffDecimal(this.lat!!)
    )
}
