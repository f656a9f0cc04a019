package com.dralator.app.commons

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import com.iosix.eldblelib.EldDataRecord
import com.pt.sdk.DateTimeParam
import com.pt.sdk.TelemetryEvent
import com.dralator.app.dashcam.BackgroundVideoRecorder
import com.dralator.app.dashcam.WidgetService
import com.dralator.app.eld.EldBaseData
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.pref.TrackingPref
import com.dralator.app.widget.TimerWidgetService
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

fun Context.stopPtService() {
    stopService(Intent(this, TrackerService::class.java))
}

/**
 * Either axis at -1 or 0 counts as empty; a null receiver gives false, because null never equals a
 * number.
 */
fun Coordinates?.empty() = this?.lat == -1.0 || this?.lng == -1.0
        || this?.lat == 0.0 || this?.lng == 0.0

fun EldDataRecord.toBaseEldData(context: Context): EldBaseData {
    // Speed and odometer are multiplied by 0.621371; the odometer is then truncated, so 100
    // becomes 62. The timestamp comes from the device clock.
    return EldBaseData(
        speed.toFloat() * 0.621371F, Coordinates(latitude, longitude),
        course.toFloat(),
        ((odometer).toFloat() * 0.621371).toInt(),
        "EV_PERIODIC",
        (engineHours).toDouble(),
        context.currentDateTime().toString()
    )
}

fun EldDataRecord.toUnidentifiedBaseEldData(): EldBaseData {
    return EldBaseData(
        speed.toFloat() * 0.621371F, Coordinates(latitude, longitude),
        course.toFloat(),
        ((odometer).toFloat() * 0.621371).toInt(),
        "EV_PERIODIC",
        engineHours.toDouble(),
        DateTime(gpsDateTime).toString()
    )
}

fun TelemetryEvent.toBaseEldData(context: Context): EldBaseData {
    return EldBaseData(
        mVelocity.toFloat() * 0.621371F, Coordinates(mGeoloc.latitude.toDouble(), mGeoloc.longitude.toDouble()),
        mGeoloc.heading.toInt().toFloat(),
        ((mOdometer).toFloat() * 0.621371).toInt(),
        mEvent.name,
        (mEngineHours).toDouble(),
        mDateTime.toJoda()
    )
}

fun Context.isGpsRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only instances running in the foreground count.
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isTrackingRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (TrackingService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

@Suppress("DEPRECATION")
fun Context.isBLEEnabled(): Boolean {
    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = bluetoothManager.adapter
    return bluetoothAdapter?.isEnabled == true
}

fun Context.isEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        // True if either the TrackerService or the EldService is in the foreground.
        if (TrackerService::class.java.name == service.service.className || EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isPTEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE)
        ?.any { TrackerService::class.java.name == it.service.className && it.foreground } == true
}

fun Context.isRecording(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (BackgroundVideoRecorder::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isTimerWorking(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (TimerWidgetService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.startCamService() {
    // Does nothing if auto-start is off or recording is already running; the recorder and the
    // widget are always started as a pair.
    if (getPreference().loadAutoStartEnabled() && !isRecording()) {
        val cam = Intent(this.applicationContext, BackgroundVideoRecorder::class.java)
        val widget = Intent(this.applicationContext, WidgetService::class.java)
        startService(cam)
        startService(widget)
    }
}

fun Context.stopCamService() {
    if (isRecording()) {
        val cam = Intent(this.applicationContext, BackgroundVideoRecorder::class.java)
        val widget = Intent(this.applicationContext, WidgetService::class.java)
        stopService(cam)
        stopService(widget)
    }
}

fun Context.stopGpsService() {
    val intent = Intent(this.applicationContext, EldService::class.java)
    stopService(intent)
}

fun Context.stopTrackingService() {
    val intent = Intent(this.applicationContext, TrackingService::class.java)
    stopService(intent)
}

fun Context.startGpsService() {
    val gpsPerm =
        this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    // Skipped if the EldService or the TrackerService is already in the foreground, or if fine
    // location is not granted. Start failures are swallowed.
    if (!isGpsRunning() && !isPTEldRunning() && gpsPerm) {
        val intent = Intent(this, EldService::class.java)
        try {
            startService(intent)
        } catch (e: Exception) { }
    }
}

fun Context.startTrackingService() {
    if (!isTrackingRunning()) {
        val intent = Intent(this, TrackingService::class.java)
        // From Android O on, a started foreground service must call startForeground soon after it
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }
}

val Context.appVersion: String
    get() = packageManager.getPackageInfo(
        packageName,
        PackageManager.GET_ACTIVITIES
    ).versionName

/**
 * When no valid last-logged point is stored, the current point is saved as that point first.
 */
fun Context.distance(lat2: Double, long2: Double): Double {
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = lat2.toFloat()
        TrackingPref.lastLogLng = long2.toFloat()
    }
    var distance = 0.0
    if (!TrackingPref.lastLogLatLngValid()) {
        val lat1 = TrackingPref.lastLogLat
        val long1 = TrackingPref.lastLogLng
        val locationA = Location("location1")
        locationA.latitude = lat1.toDouble()
        locationA.longitude = long1.toDouble()
        val locationB = Location("location2")
        locationB.latitude = lat2
        locationB.longitude = long2
        distance = locationB.distanceTo(locationA).toDouble()
    }
    // Meters to miles, rounded to two decimals
    return (distance / 1000 * 0.621371 * 100).roundToInt() / 100.0
}

fun Context.distanceGps(lat2: Double, lng2: Double): Double {
    val preference: IPreference = getPreference()
    var distance = 0.0
    // Returns 0.0 until a valid last point is stored.
    if (TrackingPref.lastLatLngValid()) {
        val lat1 = TrackingPref.lastLat
        val lng1 = TrackingPref.lastLng
        val locationA = Location("location1")
        locationA.latitude = lat1.toDouble()
        locationA.longitude = lng1.toDouble()
        val locationB = Location("location2")
        locationB.latitude = lat2
        locationB.longitude = lng2
        distance = locationB.distanceTo(locationA).toDouble()
    }
    return (distance / 1000 * 0.621371 * 100).roundToInt() / 100.0
}

fun Context.bearing(): Double {
    val preference: IPreference = PreferenceIml(this)
    // Seeding the logged point from the last point makes both ends equal, so the bearing comes out
    // 0.
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = TrackingPref.lastLat.toFloat()
        TrackingPref.lastLogLng = TrackingPref.lastLng.toFloat()
    }
    val lat1 = TrackingPref.lastLogLat.toDouble()
    val long1 = TrackingPref.lastLogLng.toDouble()
    val lat2 = TrackingPref.lastLat.toDouble()
    val long2 = TrackingPref.lastLng.toDouble()
    val dLong = (long2 - long1)
    val y = sin(dLong) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLong)
    // Maps atan2's -180..180 range onto 0..360; for example -90 becomes 270.
    return (Math.toDegrees(atan2(y, x)) + 360) % 360
}

fun Context.windDirection(): String {
    val preference: IPreference = PreferenceIml(this)
    // The city point is seeded from the last point when invalid; the heading is then turned into a
    // label by wind().
    if (!TrackingPref.cityLatLngValid()) {
        TrackingPref.cityLat = TrackingPref.lastLat.toFloat()
        TrackingPref.cityLng = TrackingPref.lastLng.toFloat()
    }
    val lat1 = TrackingPref.cityLat.toDouble()
    val long1 = TrackingPref.cityLng.toDouble()
    val lat2 = TrackingPref.lastLat.toDouble()
    val long2 = TrackingPref.lastLng.toDouble()
    val dLong = (long2 - long1)
    val y = sin(dLong) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLong)
    return ((Math.toDegrees(atan2(y, x)) + 360) % 360).wind()
}

fun distance(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
    val locationA = Location("location1")
    locationA.latitude = lat1
    locationA.longitude = long1
    val locationB = Location("location2")
    locationB.latitude = lat2
    locationB.longitude = long2
    val distance = locationB.distanceTo(locationA).toDouble()
    return (distance / 1000 * 0.621371 * 100).roundToInt() / 100.0
}

fun distanceKm(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
    val locationA = Location("location1")
    locationA.latitude = lat1
    locationA.longitude = long1
    val locationB = Location("location2")
    locationB.latitude = lat2
    locationB.longitude = long2
    val distance = locationB.distanceTo(locationA).toDouble()
    return (distance / 1000 * 100).roundToInt() / 100.0
}

// Latitude part of a "lat,lng" string
fun String.lat(): Double = substringBeforeLast(",").toDouble()

// Longitude part of a "lat,lng" string
fun String.lng(): Double = substringAfterLast(",").toDouble()

fun Context.getLocationName(geo: GeoCodeResponse?) {
    val preference: IPreference = getPreference()
    if (geo != null) {
        TrackingPref.locationName = geo.display()
        preference.saveLocationAge(DateTime.now().toString())
        TrackingPref.state = geo.state()
        // Resets the logged point to the last point, so later distance() calls measure from where
        // this name was resolved.
        TrackingPref.lastLogLat = TrackingPref.lastLat.toFloat()
        TrackingPref.lastLogLng = TrackingPref.lastLng.toFloat()
    }
}

fun Context.locationNameForStored(geo: GeoCodeResponse): String {
    // The distance part is always the fixed text "0.0 mi".
    return "0.0 mi " + windDirection() + " of " + geo.display()
}

fun String.display(context: Context): String {
    // Returns an empty string when no zone is stored.
    if (context.getPreference().loadTimeZone().isNotEmpty()) {
        val time = DateTime(this)
            .withZone(DateTimeZone.forID(context.getPreference().loadTimeZone()))
        val dtf = DateTimeFormat.forPattern("hh:mm:ss a")
        return dtf.print(time)
    }
    return ""
}

val Context.defaultTimeZone
    get() = DateTimeZone.getDefault().toString()

fun String.zoneToAbbr(): String {
    return TimeZone.getTimeZone(DateTimeZone.forID(this).id)
        .getDisplayName(DaylightTime.isDaylightTime(Date()), TimeZone.SHORT)
}

fun String.removeDash(): String = this.replace("-", "")

fun String.containsDash(): Boolean = this.contains("-")

fun Double.toDateString(time: String): String =
    SimpleDateFormat("MMM dd, yyyy ${time}z").format(Date((this * 1000L).toLong())).toString()

fun String.toMillis(): Long = Instant.parse(this).toEpochMilli()

fun DateTime.toFormatString(): String {
    val DATE_FORMAT = "MMM dd, yyyy hh:mm aa"
    // Locale.US keeps month names and AM/PM in English whatever the device locale.
    val sdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
    return sdf.format(this.toDate())
}

@ColorInt
fun Context.attrColor(@AttrRes themeAttrId: Int): Int {
    val styledAttributes = obtainStyledAttributes(intArrayOf(themeAttrId))
    // The styled attributes are recycled after the read; black is used if the attribute does not
    // resolve.
    return styledAttributes.getColor(0, Color.BLACK).apply {
        styledAttributes.recycle()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.ifCast(): T? {
    return (this as? T)
}

/**
 * True exactly when the two operands differ, since this == !b.
 */
infix fun Boolean.nor(b: Boolean) = this == !b
infix fun Boolean.xnor(b: Boolean) = this == b
infix fun Boolean.nand(b: Boolean) = !(this && b)

inline fun <T, R : Any> T?.ifNotNullElse(ifNotNull: T.() -> R, ifNull: R): R {
    // ifNull is evaluated even when the receiver is not null.
    return if (this == null) ifNull else ifNotNull()
}

infix fun Boolean.ifTrue(supplier: () -> Unit) {
    if (this) supplier()
}

infix fun Boolean.ifFalse(supplier: () -> Unit) {
    if (!this) supplier()
}

fun Context.currentDateTime(): DateTime {
    // With no zone stored, this returns UTC now and stores the device zone's short name, so later
    // calls take the other branch.
    var time = DateTime.now(DateTimeZone.UTC)
    if (getPreference().loadTimeZone().isNotEmpty()) {
        val zone = getPreference().loadTimeZone()
        // The stored value is read with the offset pattern "ZZ"; the hour of the parsed result
        // picks the offset used to read the current time.
        val pattern = DateTimeFormat.forPattern("ZZ")
        time = DateTime(
            DateTime.now().toString(), DateTimeZone.forOffsetHours(zone.toDateTime(pattern).hourOfDay)
        ).withZone(
            DateTimeZone.forID(
                getPreference().loadTimeZone()
            )
        )
    } else {
        getPreference().saveTimeZone(
            DateTimeZone.getDefault().id.zoneToAbbr()
        )
    }
    return time
}

val Context.geoCodeRequestNow: GeoCodeRequest
    get() = GeoCodeRequest(
        getPreference().loadLastLat(),
        getPreference().loadLastLng(),
        this@geoCodeRequestNow.currentDateTime().toString()
    )

val Context.webActivityLink: String
    get() = "${getPreference().loadBaseUrl()}$BER/$ACTIVE/$BERID/${getPreference().loadUserId()}/?$TOK=${getPreference().loadAuthToken()}"

val Context.webDviLink: String
    get() = "${getPreference().loadBaseUrl()}$BER/$DVI/$BERID/${getPreference().loadUserId()}/?$TOK=${getPreference().loadAuthToken()}"

@ExperimentalCoroutinesApi
fun <T> Flow<T>.launchWhenStarted(lifecycleScope: LifecycleCoroutineScope) {
    // Errors from the flow are dropped. Collection waits until the lifecycle reaches STARTED.
    lifecycleScope.launchWhenStarted { catch { }.collect() }
}

fun Int.asLocalDateTime(): LocalDateTime {
    // The receiver is epoch seconds, read as UTC with zero nanoseconds.
    return LocalDateTime.ofEpochSecond(this.toLong(), 0, ZoneOffset.UTC)
}

fun Long.asLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC)
}

// Milliseconds are set to 0
fun Long.asRemoteDateTime(): String {
    // 1500 ms gives the instant one second after the epoch, printed with a trailing Z.
    return Instant.ofEpochMilli(this).truncatedTo(ChronoUnit.SECONDS).toString()
}

fun LocalDateTime.toRemoteDateTime(): String {
    // When the seconds are zero, this format leaves them out, so a time prints as "T10:15Z" rather
    // than "T10:15:00Z".
    return atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString()
}

/**
 * Only the -1 sentinel counts here, not 0; a null receiver gives false.
 */
fun RemoteCoordinates?.isEmpty(): Boolean = this?.lat == -1.0 || this?.lng == -1.0

fun DateTimeParam.toJoda(): String {
    // Built in the default zone. Joda months run from 1 to 12, and out-of-range fields throw
    // IllegalFieldValueException.
    return DateTime(
        mYear,
        mMonth,
        mDate,
        mHours,
        mMinute,
        mSecond
    ).toString()
}

fun DateTime.toPtRemote(): PtDateTime {
    // monthOfYear is 1-based and is passed through unchanged.
    return PtDateTime(
        year,
        monthOfYear,
        dayOfMonth,
        hourOfDay,
        minuteOfHour,
        secondOfMinute
    )
}
