/*
 * Collects app-wide extensions and helpers. It checks, starts and stops the app's foreground
 * services by scanning ActivityManager's running-service list, turns vehicle telemetry records
 * into EldBaseData in miles, and measures distance and bearing against positions kept in
 * TrackingPref. Position state flows through TrackingPref: distance seeds the last-log point on
 * first use, getLocationName moves it to the latest position, and bearing and windDirection read
 * it back. Chat filters pick unread messages by sender, type or command, and log helpers filter,
 * convert and map Log records between the network and database models; insertLog splices an edited
 * period into a day's logs. calculate draws each log segment on the daily graph bitmap, and the
 * top-level coordinate vars carry values from one toLogData or toLog call to the next.
 */
package com.dralator.app.commons

import com.caltafen.core.enums.LogParameterEnum
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.location.Location
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.dashcam.BackgroundVideoRecorder
import com.dralator.app.dashcam.WidgetService
import com.caltafen.data.source.local.event.EventData
import com.dralator.app.database.log.LogData
import com.dralator.app.database.tracking.TrackingData
import com.dralator.app.eld.EldBaseData
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.DvirDataOffline
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.Tracking
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.pref.TrackingPref
import com.dralator.app.ui.hoursOfDayDTS
import com.dralator.app.widget.TimerWidgetService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.textfield.TextInputEditText
import com.iosix.eldblelib.EldDataRecord
import com.pt.sdk.DateTimeParam
import com.pt.sdk.TelemetryEvent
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

/**
 * Stops TrackerService, the same service that isPTEldRunning and isEldRunning look for.
 */
fun Context.stopPtService() {
    stopService(Intent(this, TrackerService::class.java))
}

/**
 * True when either axis equals -1.0 or 0.0, e.g. (0.0, 45.2) counts as empty. A null receiver
 * yields false, because every safe call then compares null with a number.
 */
fun Coordinates?.empty() = this?.lat == -1.0 || this?.lng == -1.0
        || this?.lat == 0.0 || this?.lng == 0.0

/**
 * Speed and odometer go from kilometres to miles with the 0.621371 factor, and the odometer is
 * then truncated, so 100 km becomes 62.1371 and is stored as 62. The event type is always
 * EV_PERIODIC, and the timestamp is the device's current time from currentDateTime, not the
 * record's own GPS time.
 */
fun EldDataRecord.toBaseEldData(context: Context): EldBaseData {
    return EldBaseData(
        speed.toFloat() * 0.621371F, Coordinates(latitude, longitude),
        course.toFloat(),
        ((odometer).toFloat() * 0.621371).toInt(),
        "EV_PERIODIC",
        (engineHours).toDouble(),
        context.currentDateTime().toString()
    )
}

/**
 * Same mapping as toBaseEldData, but it stamps the record with its own gpsDateTime parsed by Joda,
 * so no Context is needed.
 */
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

/**
 * Heading is truncated to whole degrees before it widens back to Float, so 123.7 becomes 123.0.
 * The event type is the telemetry event's name, and toJoda builds the timestamp from the device's
 * date and time fields.
 */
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

/**
 * Scans every running service the system reports. It returns true only when EldService is among
 * them and runs in the foreground, so a started but background EldService counts as not running.
 * On newer Android versions getRunningServices reports only the caller's own services, which
 * covers the classes checked here.
 */
fun Context.isGpsRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

/**
 * Same foreground-only scan for TrackingService; startTrackingService uses it to avoid starting
 * the service twice.
 */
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

/**
 * Returns false when the device has no Bluetooth adapter, since a null adapter makes the
 * comparison null == true.
 */
@Suppress("DEPRECATION")
fun Context.isBLEEnabled(): Boolean {
    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = bluetoothManager.adapter
    return bluetoothAdapter?.isEnabled == true
}

/**
 * True when either TrackerService or EldService runs in the foreground, so it covers both ELD
 * connection services.
 */
fun Context.isEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (TrackerService::class.java.name == service.service.className || EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

/**
 * Same check as the loops above, written with any; a null service list gives null == true, which
 * is false.
 */
fun Context.isPTEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE)
        ?.any { TrackerService::class.java.name == it.service.className && it.foreground } == true
}

/**
 * Foreground-only check for BackgroundVideoRecorder; startCamService and stopCamService both
 * depend on it.
 */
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

/**
 * Foreground-only check for TimerWidgetService.
 */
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

/**
 * Starts the recorder and WidgetService together. It does so only when auto start is enabled in
 * preferences and the recorder is not already in the foreground.
 */
fun Context.startCamService() {
    if (getPreference().loadAutoStartEnabled() && !isRecording()) {
        val cam = Intent(this.applicationContext, BackgroundVideoRecorder::class.java)
        val widget = Intent(this.applicationContext, WidgetService::class.java)
        startService(cam)
        startService(widget)
    }
}

/**
 * Stops both services only when the recorder is in the foreground. A recorder that is running but
 * not in the foreground is left alone, and so is its WidgetService.
 */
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

/**
 * Starts EldService only when fine location is granted and neither EldService nor TrackerService
 * is in the foreground, so the two ELD connection paths do not run at once. Any exception from
 * startService, such as the platform refusing a start from the background, is caught and ignored,
 * so the caller gets no sign that the start failed.
 */
fun Context.startGpsService() {
    val gpsPerm =
        this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    if (!isGpsRunning() && !isPTEldRunning() && gpsPerm) {
        val intent = Intent(this, EldService::class.java)
        try {
            startService(intent)
        } catch (e: Exception) { }
    }
}

/**
 * From Android O onward the service is started with startForegroundService, which obliges
 * TrackingService to call startForeground soon after it starts; older versions use a plain start.
 */
fun Context.startTrackingService() {
    if (!isTrackingRunning()) {
        val intent = Intent(this, TrackingService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }
}

/**
 * versionName of this app's own package, read again from PackageManager on every access.
 */
val Context.appVersion: String
    get() = packageManager.getPackageInfo(
        packageName,
        PackageManager.GET_ACTIVITIES
    ).versionName

/**
 * Miles from the last logged position in TrackingPref to the given point. On the first call, when
 * no valid last-log point exists, the given point is stored as that position, so the result is
 * 0.0. The stored point does not move after measuring; getLocationName moves it when a new place
 * name arrives. Coordinates are stored as Float, so the origin carries Float precision.
 */
fun Context.distance(lat2: Double, long2: Double): Double {
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = lat2.toFloat()
        TrackingPref.lastLogLng = long2.toFloat()
    }
    var distance = 0.0
    if (TrackingPref.lastLogLatLngValid()) {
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

/**
 * Like distance, but measured from TrackingPref's last position rather than the last logged one,
 * and with no seeding: when that position is invalid the result is 0.0. Rounding works the same
 * way: 1609.34 m gives 1.60934 km, times 0.621371 is about 1.0, times 100 rounds to 100, and
 * dividing by 100.0 returns 1.0.
 */
fun Context.distanceGps(lat2: Double, lng2: Double): Double {
    val preference: IPreference = getPreference()
    var distance = 0.0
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

/**
 * Initial great-circle bearing in degrees, from 0 up to 360, from the last logged point to the
 * last known position. If no valid last-log point exists, it is first set to the last position.
 * Both points then coincide, y and x are 0, atan2 returns 0 and the bearing is 0.0.
 */
fun Context.bearing(): Double {
    val preference: IPreference = PreferenceIml(this)
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = TrackingPref.lastLat.toFloat()
        TrackingPref.lastLogLng = TrackingPref.lastLng.toFloat()
    }
    val lat1 = Math.toRadians(TrackingPref.lastLogLat.toDouble())
    val long1 = TrackingPref.lastLogLng.toDouble()
    val lat2 = Math.toRadians(TrackingPref.lastLat.toDouble())
    val long2 = TrackingPref.lastLng.toDouble()
    // Only the longitude difference is turned into radians here; latitudes were converted above,
    // and longitudes stay in degrees until this step.
    val dLong = Math.toRadians(long2 - long1)
    val y = sin(dLong) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLong)
    // atan2 returns -180 to 180 degrees. Adding 360 and taking the remainder maps this to 0 up to
    // 360, e.g. -90 becomes 270 and 45 stays 45.
    return (Math.toDegrees(atan2(y, x)) + 360) % 360
}

/**
 * Same bearing formula, measured from the stored city point to the last position and passed to
 * wind, which turns it into a direction string. A missing city point is first seeded with the last
 * position, which yields a bearing of 0.0 for that call.
 */
fun Context.windDirection(): String {
    val preference: IPreference = PreferenceIml(this)
    if (!TrackingPref.cityLatLngValid()) {
        TrackingPref.cityLat = TrackingPref.lastLat.toFloat()
        TrackingPref.cityLng = TrackingPref.lastLng.toFloat()
    }
    val lat1 = Math.toRadians(TrackingPref.cityLat.toDouble())
    val long1 = TrackingPref.cityLng.toDouble()
    val lat2 = Math.toRadians(TrackingPref.lastLat.toDouble())
    val long2 = TrackingPref.lastLng.toDouble()
    val dLong = Math.toRadians(long2 - long1)
    val y = sin(dLong) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLong)
    return ((Math.toDegrees(atan2(y, x)) + 360) % 360).wind()
}

/**
 * Miles between two given points, with no TrackingPref state, using the same metre-to-mile
 * conversion and two-decimal rounding as distance.
 */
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

/**
 * Kilometres between two points, rounded to two decimals: 1234.5 m becomes 1.2345, times 100 is
 * 123.45, roundToInt gives 123, and the result is 1.23.
 */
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

/**
 * Returns nothing. For a non-null response it stores the display name, the current time as the
 * location age, and the state. It then moves the last logged point to the last position, so the
 * next distance call measures from here. A null response changes nothing.
 */
fun Context.getLocationName(geo: GeoCodeResponse?) {
    val preference: IPreference = getPreference()
    if (geo != null) {
        TrackingPref.locationName = geo.display()
        preference.saveLocationAge(DateTime.now().toString())
        TrackingPref.state = geo.state()
        TrackingPref.lastLogLat = TrackingPref.lastLat.toFloat()
        TrackingPref.lastLogLng = TrackingPref.lastLng.toFloat()
    }
}

/**
 * Always reports 0.0 mi, followed by the direction from windDirection (which may seed the stored
 * city point) and the response's display name.
 */
fun Context.locationNameForStored(geo: GeoCodeResponse): String {
    return "0.0 mi " + windDirection() + " of " + geo.display()
}

/**
 * Parses the receiver as a Joda date-time, moves it into the zone saved in preferences and prints
 * a 12-hour clock time, so 13:05:09 in that zone becomes 01:05:09 PM. With no saved zone the
 * result is an empty string, and an unknown zone id makes forID throw.
 */
fun String.display(context: Context): String {
    if (context.getPreference().loadTimeZone().isNotEmpty()) {
        val time = DateTime(this)
            .withZone(DateTimeZone.forID(context.getPreference().loadTimeZone()))
        val dtf = DateTimeFormat.forPattern("hh:mm:ss a")
        return dtf.print(time)
    }
    return ""
}

/**
 * Id of the default Joda time zone, as text.
 */
val Context.defaultTimeZone
    get() = DateTimeZone.getDefault().toString()

fun String.removeDash(): String = this.replace("-", "")

fun String.containsDash(): Boolean = this.contains("-")

/**
 * The receiver is epoch seconds: multiplying by 1000 gives milliseconds, and toLong drops any
 * fraction. The time argument is spliced into the pattern just before the zone letter, so it must
 * itself be valid SimpleDateFormat pattern text. Formatting uses the device's default locale and
 * time zone.
 */
fun Double.toDateString(time: String): String =
    SimpleDateFormat("MMM dd, yyyy ${time}z").format(Date((this * 1000L).toLong())).toString()

/**
 * Expects ISO-8601 instant text, such as the Z-terminated strings that asRemoteDateTime produces;
 * text it cannot parse throws DateTimeParseException.
 */
fun String.toMillis(): Long = Instant.parse(this).toEpochMilli()

/**
 * SimpleDateFormat prints in the default time zone, not in this DateTime's own zone, and uses US
 * month names and AM/PM markers.
 */
fun DateTime.toFormatString(): String {
    val DATE_FORMAT = "MMM dd, yyyy hh:mm aa"
    val sdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
    return sdf.format(this.toDate())
}

/**
 * Resolves a theme attribute to a colour and falls back to black when the attribute is absent.
 * apply recycles the TypedArray after the colour is read and still returns the colour.
 */
@ColorInt
fun Context.attrColor(@AttrRes themeAttrId: Int): Int {
    val styledAttributes = obtainStyledAttributes(intArrayOf(themeAttrId))
    return styledAttributes.getColor(0, Color.BLACK).apply {
        styledAttributes.recycle()
    }
}

/**
 * The cast is unchecked because T is not reified, so a receiver of the wrong type is not rejected
 * here; a mismatch shows up as ClassCastException where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.ifCast(): T? {
    return (this as? T)
}

/**
 * True exactly when both operands are false.
 */
infix fun Boolean.nor(b: Boolean) = !(this || b)
/**
 * True when both operands match: true xnor true and false xnor false are both true.
 */
infix fun Boolean.xnor(b: Boolean) = this == b
/**
 * False only when both operands are true.
 */
infix fun Boolean.nand(b: Boolean) = !(this && b)

/**
 * Runs ifNotNull with the receiver as this when the receiver is non-null. ifNull is a plain value,
 * so the caller evaluates it even when it goes unused.
 */
inline fun <T, R : Any> T?.ifNotNullElse(ifNotNull: T.() -> R, ifNull: R): R {
    return if (this == null) ifNull else ifNotNull()
}

/**
 * Runs supplier only for true; ifFalse below does the same for false.
 */
infix fun Boolean.ifTrue(supplier: () -> Unit) {
    if (this) supplier()
}

infix fun Boolean.ifFalse(supplier: () -> Unit) {
    if (!this) supplier()
}

/**
 * Collects the flow only while the lifecycle is at least STARTED, pausing rather than cancelling
 * below that state. collect takes no action, so the flow's effects must come from upstream
 * operators such as onEach. The empty catch drops any upstream error and ends collection quietly.
 */
@ExperimentalCoroutinesApi
fun <T> Flow<T>.launchWhenStarted(lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launchWhenStarted { catch { }.collect() }
}

/**
 * Treats the Int as seconds since the epoch and reads the wall time in UTC, e.g. 3600 gives 01:00
 * on the epoch day.
 */
fun Int.asLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofEpochSecond(this.toLong(), 0, ZoneOffset.UTC)
}

/**
 * Long version of the Int conversion above; the value is in seconds, not milliseconds.
 */
fun Long.asLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC)
}

// Milliseconds are set to 0
fun Long.asRemoteDateTime(): String {
    // The receiver is epoch milliseconds. Instant.toString leaves out a zero fraction, so 1500 ms
    // truncates to one whole second and prints with no fractional part, ending in Z.
    return Instant.ofEpochMilli(this).truncatedTo(ChronoUnit.SECONDS).toString()
}

/**
 * The LocalDateTime is read as UTC wall time; with the UTC offset the text ends in Z and, once
 * truncated, has no fraction.
 */
fun LocalDateTime.toRemoteDateTime(): String {
    return atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString()
}

/**
 * Uses the active-network API: when there is no default network the value is null and the result
 * is false; otherwise the result is whether that network reports being connected.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null &&
            activeNetworkInfo.isConnected
}

/**
 * Ids of messages sent by someone other than userId that are explicitly unread. isRead == false
 * also excludes a null isRead, and messages without an id are skipped. Input order is kept.
 */
fun ArrayList<ChatData>.messageIds(userId: Int): List<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false) {
            it.id?.let { id -> list.add(id) }
        }
    }
    return list
}

/**
 * Builds new Log objects from the listed fields only; any field not passed here takes whatever
 * Log's constructor gives it.
 */
fun ArrayList<Log>.copy(): ArrayList<Log> {
    val copy = ArrayList<Log>()
    forEach {
        val address: String? = it.address
        val coordinates: Coordinates? = it.coordinates
        val endDate: String? = it.endDate
        val status: String = it.getStatus()
        val startDate: String = it.startDate
        val eventType: Int? = it.eventType
        val eventCode: Int? = it.eventCode
        val creator: String? = it.creator
        val recordStatus: Int? = it.recordStatus
        val clientId: String? = it.clientId
        val odometer: Int? = it.odometr
        val engineHours: Double? = it.engineHours
        val note: String? = it.note
        val logId: Int? = it.id
        val originCode: Int? = it.origin_code
        val log = Log(
            eventCode = eventCode,
            eventType = eventType,
            recordStatus = recordStatus,
            clientId = clientId,
            address = address,
            coordinates = coordinates,
            endDate = endDate,
            id = logId,
            startDate = startDate,
            status = status,
            odometr = odometer,
            engineHours = engineHours,
            creator = creator,
            note = note,
            origin_code = originCode,
        )
        copy.add(log)
    }
    return copy
}

/**
 * Unread audio messages from other users, ordered by createdAt through long_. sortedBy is stable,
 * so messages with equal keys keep the reversed input order, and a null createdAt gives a null
 * key, which sorts first.
 */
fun ArrayList<ChatData>.unreadAudioMessages(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false && it.type == "audio") {
            list.add(it)
        }
    }

    return ArrayList<ChatData>(list.reversed().sortedBy { message ->
        message.createdAt?.long_()
    })
}

/**
 * Same ordering as unreadAudioMessages, for unread messages of any type from other users.
 */
fun ArrayList<ChatData>.unreadMessages(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false) {
            list.add(it)
        }
    }

    return ArrayList<ChatData>(list.reversed().sortedBy { it.createdAt?.long_() })
}

/**
 * Count of unread messages from other users; reversing the list does not change the count.
 */
fun ArrayList<ChatData>.unreadMessagesCount(userId: Int): Int {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false) {
            list.add(it)
        }
    }
    return ArrayList<ChatData>(list.reversed()).size
}

/**
 * Unread alert messages from other users, ordered the same way as unreadAudioMessages.
 */
fun ArrayList<ChatData>.unreadAlert(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false && it.type == "alert") {
            list.add(it)
        }
    }
    return ArrayList<ChatData>(list.reversed().sortedBy { it.createdAt?.long_() })
}

/**
 * Unread media messages from other users, in reverse input order and not sorted by time.
 */
fun ArrayList<ChatData>.record(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false &&
            it.type == "media"
        ) {
            list.add(it)
        }
    }
    return ArrayList<ChatData>(list.reversed())
}

/**
 * Ids of unread messages whose extra carries the disconnect_eld command, from any sender, in
 * reverse input order. A null isRead, a missing extra or a missing id excludes a message. The
 * functions below repeat this filter, each for one command string.
 */
fun ArrayList<ChatData>.disconnectEld(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "disconnect_eld") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

/**
 * Same filter for retrieve_event; it accepts any List, not only an ArrayList.
 */
fun List<ChatData>.retrieveEvents(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "retrieve_event") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

/**
 * Appends one entry per event with no separator, so two events read as retrieved: d1  e1retrieved:
 * d2  e2. An empty list gives an empty string.
 */
fun List<EventData>.format(): String {
    val stringBuilder = StringBuilder()
    forEach {
        stringBuilder.append("retrieved: ${it.date}  ${it.event}")
    }
    return stringBuilder.toString()
}

fun ArrayList<ChatData>.requirePermission(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "request_missing_permission") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.shippingDocumentChange(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "shipping_document_change") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.reBirth(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "rebirth") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.clearDatabase(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "clear_database") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.restartBluetooth(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "restart_bluetooth") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.resetEld(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "reset_eld") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.forceStop(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "force_stop") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.updateUserInfo(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "update_user_info") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

/**
 * This function and the DateTime extension below compile to the same JVM signature,
 * isDayLight(DateTime, Context), in this file's class. JvmName gives this one a different Java
 * name.
 */
@JvmName("isDayLightOf")
fun isDayLight(dateTime: DateTime, context: Context) = dateTime.isDayLight(context)

/**
 * Delegates to the hoursOfDayDTS extension imported from the ui package and passes both flags
 * through unchanged.
 */
fun hoursOfDayDTS(dateTime: DateTime, context: Context, longday: Boolean, shortDay: Boolean) =
    dateTime.hoursOfDayDTS(context, longday, shortDay)

/**
 * True when the zone saved in preferences is off its standard offset at this instant, that is,
 * when daylight saving applies. Any failure, such as an unknown zone id, gives false instead of an
 * exception.
 */
fun DateTime.isDayLight(context: Context): Boolean {
    return try {
        val id = context.getPreference().loadTimeZone()
        !DateTimeZone.forID(id).isStandardOffset(this.millis)
    } catch (exception: Exception) {
        false
    }
}

/**
 * Builds one comma-separated line from fixed tags, the ELD connection and app state kept in
 * AppStatePref, the device model and the raw ELD data stored in preferences.
 */
fun getDebugInfo(preferences: IPreference) = "AppVersion: 4.7.0," +
        "610,eld: ${AppStatePref.eldConnection},device: ${android.os.Build.MODEL},appState: ${AppStatePref.appState}," +
        preferences.loadEldRawData()

// Relaunches MainActivity in a fresh task and kills the current process.
fun Context.rebirth() {
    // Clearing the task and starting a new one replaces the whole back stack with MainActivity.
    // exit then ends this process at once, so services, pending work and in-memory state in it
    // stop too, and the activity comes up in a new process.
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(intent)
    System.exit(0)
}

/**
 * Exact, case-sensitive match against the labels for driving, personal conveyance and yard mode.
 */
fun String.isDriveStatus(): Boolean {
    return this == LogParameterEnum.DRIVING.label
            || this == LogParameterEnum.PERSONAL_CONVEYANCE.label
            || this == LogParameterEnum.YARD_MODE.label
}

/**
 * Reads the process-wide default adapter directly, unlike isBLEEnabled, which goes through
 * BluetoothManager.
 */
fun isBluetoothEnabled(): Boolean {
    return BluetoothAdapter.getDefaultAdapter().isEnabled
}

/**
 * Mutes the ring, system and music streams, with flags 0 so no volume UI appears. Nothing changes
 * unless isPermissionToMuteSystemSoundGranted passes, because on Android N and later changing
 * ringer state can require notification policy access.
 */
fun Context.disableSound(){
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

}

/**
 * Unmutes six streams, including the alarm, DTMF and notification streams that disableSound does
 * not mute.
 */
fun Context.reEnableSound(){
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0)
    }

}

/**
 * Below Android N, or when no NotificationManager is available, this returns true without any
 * check. Otherwise it reports whether the app holds notification policy (Do Not Disturb) access.
 */
fun Context.isPermissionToMuteSystemSoundGranted(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return true
    val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?) ?: return true
    return notificationManager.isNotificationPolicyAccessGranted
}

/**
 * Sets seven streams each to its own maximum as read from AudioManager, with flags 0 so no UI
 * appears; the same permission check as disableSound applies.
 */
fun Context.setMaxSound(){
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),0)
        audioManager.setStreamVolume(AudioManager.STREAM_DTMF, audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF),0)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0)
        audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),0)
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM),0)
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),0)
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION),0)
    }

}

/**
 * Keeps logs with record status 1 and either event type 1 or event type 3 with a code other than
 * 0, then orders them by startDate through long_. A type-3 log with a null event code passes,
 * since null != 0. Kotlin picks this overload over the List one whenever the receiver's static
 * type is ArrayList, so whether the result is sorted depends on the declared type.
 */
fun ArrayList<Log>.active() = ArrayList(this.filter {(it.eventType == 1 || (it.eventType ==  3 && it.eventCode != 0))  && it.recordStatus == 1}.sortedBy { it.startDate.long_() })

/**
 * Same filter as the ArrayList overload, but the result keeps input order.
 */
fun List<Log>.active() = ArrayList(this.filter {(it.eventType == 1 || (it.eventType ==  3 && it.eventCode != 0))  && it.recordStatus == 1})

// Executes a block of code when ime DONE button is pressed
fun TextInputEditText.onDone(callback: () -> Unit) { this.apply {
        // IME_ACTION_DONE makes the keyboard offer a Done key, and maxLines 1 limits the field to
        // one visible line.
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
            }
            // Returning false leaves the action unconsumed, so the default Done handling, such as
            // hiding the keyboard, still runs after callback.
            return@setOnEditorActionListener false
        }
    }
}
/**
 * Same behaviour for a plain EditText; a TextInputEditText receiver resolves to the more specific
 * overload above, which does the same.
 */
fun EditText.onDone(callback: () -> Unit) { this.apply {
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
            }
            return@setOnEditorActionListener false
        }
    }
}

/**
 * Changes the given logs in place: each log with a null or empty endDate gets the current time in
 * the default zone. The returned ArrayList is new but holds the same Log objects.
 */
fun List<Log>.setEndDateIfNull(): ArrayList<Log> {
    for (item in this) {
        if (item.endDate.isNullOrEmpty()) item.endDate = DateTime.now().toString()
    }
    return ArrayList(this)
}

/**
 * Same filter as List.active, in input order.
 */
fun List<Log>.displayLogs() = ArrayList(this.filter{(it.eventType == 1 || (it.eventType == 3 && it.eventCode != 0)) && it.recordStatus == 1})

/**
 * Keeps logs whose event type is neither 1 nor 3, including those with a null type, and sets
 * record status 2 on those same objects. It returns them sorted by startDate through long_.
 */
fun ArrayList<Log>.inactive(): ArrayList<Log>{
    val list = ArrayList(this.filter {it.eventType != 1 && it.eventType != 3})
    for(log in list) log.recordStatus = 2
    return ArrayList(list.sortedBy { it.startDate.long_() })
}


/**
 * List overload with the same filter and status change; it keeps input order, and ArrayList
 * receivers resolve to the sorted overload instead.
 */
fun List<Log>.inactive(): ArrayList<Log>{
    val list = ArrayList(this.filter {it.eventType != 1 && it.eventType != 3})
    for(log in list) log.recordStatus = 2
    return ArrayList(list)
}


 /**
  * Splices selected into data and returns the resulting active logs sorted by start. It changes
  * selected and many items of data in place: ids are cleared, start and end dates are rewritten,
  * and finally all are converted to UTC text. Items with a non-empty endDate are cut around
  * selected's period, and the item whose endDate is exactly null is then reattached. All date
  * comparisons go through long_.
  */
 fun insertLog(selected: Log, data: ArrayList<Log>): ArrayList<Log> {
    val inserted: ArrayList<Log> = arrayListOf()
    var updated: ArrayList<Log> = arrayListOf()
     updated.clear()
     // selected always leaves with a null id, as do the cut and split items below; items kept
     // unchanged keep their ids.
     selected.id = null
     inserted.clear()
    // For an open-ended selected, every item starting strictly before it is kept, the latest of
    // those is closed at selected's start even if it had ended earlier, and everything starting at
    // or after that moment is dropped. E.g. A 08:00-10:00, B 10:00-open and selected 09:00-open
    // give A 08:00-09:00 then selected, before the final merge.
    if(selected.endDate.isNullOrEmpty()) {
        updated.clear()
        updated.addAll(data.filter{it.startDate.long_() < selected.startDate.long_()})
        updated = ArrayList(updated.sortedBy{it.startDate.long_()})
        if(updated.isNotEmpty()){
            updated.last().endDate = selected.startDate
        }
        updated.add(selected)
    }else {
        // Items with no end are skipped here and handled after the loop. Each other item meets the
        // first case that matches it: an item wholly before or after selected is kept; one wholly
        // inside goes to inserted, which never reaches the result; one spanning selected is split;
        // one overlapping selected's start is cut back; one overlapping its end is pushed forward.
        for (item in data) {
            //if don't touch
            if(item.endDate.isNullOrEmpty()) continue

            // Touching counts as outside: an item ending exactly at selected's start, or starting
            // exactly at its end, is kept unchanged. With selected 09:00-10:00, items 08:00-09:00
            // and 10:00-11:00 both land here.
            if ((item.startDate.long_() >= selected.endDate!!.long_() &&
                        item.endDate!!.long_() >= selected.endDate!!.long_() ||
                        (item.endDate!!.long_() <= selected.startDate.long_() &&
                                item.startDate.long_() <= selected.startDate.long_()))
            ) {
                updated.add(item)
            } else if (item.startDate.long_() >= selected.startDate.long_() &&
                item.endDate!!.long_() <= selected.endDate!!.long_()
            ) {
                // Совпадение старого и нового периода
                inserted.add(item)
            } else if(item.startDate.long_() < selected.startDate.long_() && item.endDate!!.long_() > selected.endDate!!.long_() && item.hashCode() != selected.hashCode()){
                // Part of the split period that remains after the selected one
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, item.endDate, null, selected.endDate!!, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)

                // Split case: the original item becomes the head and ends at selected's start, and
                // l, built just above with a null id, is the tail from selected's end to the
                // item's old end. Item 08:00-12:00 with selected 09:00-10:00 gives 08:00-09:00 and
                // 10:00-12:00.
                item.endDate = selected.startDate
                item.id = null
                updated.add(item)
                updated.add(l)
            } else if(item.startDate.long_() < selected.startDate.long_() && item.endDate!!.long_() > selected.startDate.long_()){
                // An item that starts before selected and ends inside it is cut back to selected's
                // start, e.g. 08:00-09:30 with selected 09:00-10:00 becomes 08:00-09:00.
                item.endDate = selected.startDate
                item.id = null
                updated.add(item)
            } else if(item.startDate.long_() <= selected.endDate!!.long_() && item.endDate!!.long_() > selected.endDate!!.long_()) {
                // An item that starts inside selected and ends after it moves its start to
                // selected's end, e.g. 09:30-11:00 becomes 10:00-11:00.
                item.startDate = selected.endDate!!
                item.id = null
                updated.add(item)
            }
        }
        // selected joins the closed pieces, and the list is ordered by start so that last() below
        // is the latest piece.
        updated.add(selected)
        updated = ArrayList(updated.sortedBy{it.startDate.long_()})
        // Last log (active) item control
        val lastLogItem = data.filter{it.endDate == null}

        // Continuous period
        if(lastLogItem.isNotEmpty() && data.size != 1){
            // With more than one input log, the open item stays last. If it began before selected,
            // a closed copy l covers its start up to selected's start, and the open item then
            // restarts at the end of the latest piece. E.g. A 06:00-08:00, open O from 08:00 and
            // selected 09:00-10:00 yield A, l 08:00-09:00, selected, and O from 10:00.
            val item = lastLogItem.first()
            // If the first new session then continue last session so add.
            if(item.startDate.long_() < selected.startDate.long_()){
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, selected.startDate, null, item.startDate, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)
                updated.add(l)
            }
            // If the last session is continuing then update the start date
            updated = ArrayList(updated.sortedBy{it.startDate.long_()})
            // Every piece here has an end date, since open items were skipped and selected has one
            // in this branch, so the !! holds.
            val endDate = updated.last().endDate!!
            item.startDate = endDate

            // The open item keeps its id, unlike the cut pieces; the final sort after the UTC
            // conversion puts it in place.
            updated.add(item)
        }else if(lastLogItem.isNotEmpty()){
            // if it is a single log and newly modifying
            val item = lastLogItem.first()
            // Editing at last period
            if(item.startDate.long_() < selected.startDate.long_()){
                // With a single open log, the part before selected becomes the closed copy l
                // ending at selected's start, and the open log restarts at selected's end. If the
                // open log starts at or after selected's start, only the restart happens.
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, selected.startDate, null, item.startDate, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)
                updated.add(l)
                item.startDate = selected.endDate!!

            }else item.startDate = selected.endDate!!

            updated.add(item)
        }

    }
    // distinct drops repeated entries, as judged by Log's equals, and keeps the first of each.
    updated = ArrayList(updated.distinct())

     // Convert the log dates to UTC
     updated.forEach {
         // Each start is parsed by Joda and rewritten as an ISO string in UTC, so 10:00 at +02:00
         // becomes 08:00 in Z text; the instant itself does not change.
         it.startDate = DateTime(it.startDate).toDateTime(DateTimeZone.UTC).toString()


         // A null end stays null, so the open item remains open.
         it.endDate = if(it.endDate  != null) DateTime(it.endDate).toDateTime(DateTimeZone.UTC).toString() else null
            }

        // The pieces are sorted by start, merged by mergeByPeriod and passed through active; the
        // static type of mergeByPeriod's result decides which active overload runs.
        return ArrayList(updated.sortedBy { it.startDate.long_() }).mergeByPeriod().active()
}

// Coordinates of the last log converted by toLogData
var latLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
/**
 * Like latLngCoordinate, each of these is overwritten on every toLogData call, with
 * Coordinates(0.0, 0.0) used when the source is null, and all callers in the process share them.
 */
var gpsLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
var eldLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)
var fusedLatLngCoordinate: Coordinates = Coordinates(0.0, 0.0)

// "lat,lng" strings reused by toLog when a stored log has no coordinates
var latLng: String = "0.0,0.0"
/**
 * toLog overwrites each of these only when the matching LogData field is non-null. A log with no
 * ELD, GPS or fused coordinates therefore takes the value left by the previous toLog call, or
 * 0.0,0.0 before any call.
 */
var eldLatLng: String = "0.0,0.0"
var gpsLatLng: String = "0.0,0.0"
var fusedLatLng: String = "0.0,0.0"

// Old logs without a matching new log, marked with record status 2
fun detectInActive(old: List<Log>, new: List<Log>): List<Log> {
    // Matching compares start, end, event type and code, note and address. An old log with no
    // match in new gets record status 2 on the object itself and is returned. The work grows with
    // the product of the two list sizes.
    val inactiveLogs = mutableListOf<Log>()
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
            logOld.recordStatus = 2
            inactiveLogs.add(logOld)
        }
    }
    return inactiveLogs
}

// New logs without a matching old log, with the id cleared and record status 1
fun detectActive(old: List<Log>, new: List<Log>): List<Log> {
    // Matching here also compares trailer, shipping document, odometer and engine hours, so a log
    // that differs only in those fields counts as new here while detectInActive still finds its
    // old counterpart. Each unmatched new log changes in place: its id is cleared and its record
    // status set to 1.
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
            logNew.id = null
            logNew.recordStatus = 1
            activeLogs.add(logNew)
        }
    }
    return activeLogs
}

/**
 * Reads date as yyyyMMdd digits and time as HHmmss digits and marks the result as UTC with zero
 * milliseconds, so time 235959 becomes 23:59:59.000Z after the date. Shorter strings throw
 * StringIndexOutOfBoundsException.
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

/**
 * Coordinates are stored as lat,lng text, e.g. Coordinates(12.5, -3.25) becomes 12.5,-3.25, with
 * 0.0,0.0 used when a coordinate is null. As a side effect, the four top-level coordinate vars
 * hold this log's values afterwards. Record status and origin code move into the fields
 * record_status and origin_status.
 */
fun Log.toLogData(): LogData {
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
 * Speed and odometer are truncated to Int, so 55.9 becomes 55, and engine hours widen to Double.
 * Missing coordinates are written as 0.0,0.0.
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
 * Null or empty coordinate text becomes 0.0,0.0 and is split at the last comma by lat and lng.
 * Text with no comma gives the same number for both, and non-numeric text throws
 * NumberFormatException. A null companyId becomes an empty string.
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
        vinNumber = vinNumber
    )
}

/**
 * Field-for-field copy that keeps isOffline unchanged.
 */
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
 * Reverse copy, except that isOffline is always set to true.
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

/**
 * Each null coordinate field falls back to the value the previous toLog call left in the top-level
 * strings, so converting logs in sequence carries coordinates forward. The lat,lng text is split
 * at its last comma, and text such as 12.5 with no comma parses as 12.5 for both.
 */
fun LogData.toLog(): Log {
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

/**
 * Adds the keep-screen-on flag only when the preference is set and never clears it; a null
 * activity does nothing.
 */
fun Activity?.screenState() {
    val keepScreenOn = this?.getPreference()?.loadKeepScreenOn() == true
    if (keepScreenOn)
        this?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Returns true only when Play services are available. A problem the user can resolve shows
 * Google's error dialog with request code 101, whose result goes to the activity; any other
 * problem is only logged. Both failure paths return false at once, without waiting for the user.
 */
fun checkPlayServices(activity: AppCompatActivity): Boolean
{
    val PLAY_SERVICES_RESOLUTION_REQUEST = 101
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(activity)
    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            val dialog: Dialog? = googleAPI.getErrorDialog(
                activity, result,
                PLAY_SERVICES_RESOLUTION_REQUEST
            )
            dialog?.show()
        } else {
            android.util.Log.i("GoogleService", "This device is not supported.")
        }
        return false
    }
    return true
}


fun enableLoc(REQUEST_LOCATION: Int, context: AppCompatActivity) {
    // Declared before the builder so the connection callback can refer to it and reconnect when
    // the connection is suspended.
    var googleApiClient: GoogleApiClient? = null
    googleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {

            }

            override fun onConnectionSuspended(i: Int) {
                googleApiClient?.connect()
            }
        })
        .addOnConnectionFailedListener { connectionResult ->
            android.util.Log.d("Location error", "Location error " + connectionResult.errorCode)
        }.build()
    googleApiClient.connect()

    // High-accuracy request with a 30 s interval and a 5 s fastest interval, both in milliseconds;
    // it serves only to check location settings, not to receive updates.
    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    locationRequest.interval = 30 * 1000.toLong()
    locationRequest.fastestInterval = 5 * 1000.toLong()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

    // setAlwaysShow(true) shows the enable-location dialog without a never option.
    builder.setAlwaysShow(true)

    val result =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
    // The client disconnects as soon as the settings result arrives. Only RESOLUTION_REQUIRED
    // opens the system dialog, whose result returns to the activity's onActivityResult with
    // REQUEST_LOCATION; every other status, including success, does nothing more.
    result.setResultCallback { result ->
        val status = result.status
        googleApiClient?.disconnect()
        when (status.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(
                        context,
                        REQUEST_LOCATION
                    )
                } catch (e: IntentSender.SendIntentException) {
                    //failed to show
                }

        }
    }

}


/**
 * True for the large (3) and xlarge (4) screen-size buckets of the current configuration.
 */
fun isTablet(context: Context): Boolean {
    val xlarge =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
    val large =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
    return xlarge || large
}

/**
 * Only UI_MODE_NIGHT_YES gives true; undefined and any other value count as day mode.
 */
fun isUsingNightModeResources(context: Context): Boolean {
    when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> return true
        Configuration.UI_MODE_NIGHT_NO -> return false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> return false
        else -> return false
    }

}


/**
 * colorRes must be a colour resource id, not a colour value. ContextCompat resolves it, and the
 * single colour replaces the image's whole tint list.
 */
fun ImageView.setTint(colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}

// Draws one log segment on the daily graph bitmap and, when there is a next log,
// the vertical connector to its status row.
fun calculate(
    selected: Log,
    next: Log?,
    canvas: Canvas,
    bitmap: Bitmap,
    strokeWidth: Float,
    currentDate: String,
    context: Context
) {
    // A day that starts in daylight saving while the next day does not contains the change back to
    // standard time, so the graph gets 25 hour columns for it.
    val current = DateTime.parse(currentDate).withTimeAtStartOfDay()
    var isSwitchingDay = false
    if (current.isDayLight(context)) {
        val nextDayDate = DateTime.parse(currentDate).withTimeAtStartOfDay().plusDays(1)
        isSwitchingDay = !nextDayDate.isDayLight(context)
    }

    // The opposite case, standard time at the start and daylight saving on the next day, marks a
    // short day: it adds 7 to leftMargin and 10 to every x position drawn.
    val currentDayStart = DateTime.parse(currentDate).withTimeAtStartOfDay()
    var isHoursShort = false
    if (!currentDayStart.isDayLight(context)) {
        val nextDayDate = DateTime.parse(currentDate).withTimeAtStartOfDay().plusDays(1)
        isHoursShort = nextDayDate.isDayLight(context)
    }
    val log = selected.copy()

    val short = if (isHoursShort) 10 else 0

    android.util.Log.e(
        "CALCULATE",
        "start " + datetime(
            log.startDate,
            context
        ) + " dst " + datetime(log.startDate, context).isDayLight(context) + " short :" + isHoursShort
    )

    android.util.Log.e(
        "CALCULATE",
        "start " + log.endDate?.let { datetime(it, context) } + " dst " + log.endDate?.let {
            datetime(
                it, context
            )?.isDayLight(context)
        } + " short :" + isHoursShort
    )


    // Margins are scaled from a 1694 px wide reference table
    val leftMargin =
        bitmap.width.toFloat() / 1694f * 51f + (if (isHoursShort) 7 else 0)
    // With a 1694 px bitmap on a normal day, leftMargin is 51 and each hour column is (1694 - 12 -
    // 51) / 24, about 67.96 px; on a 25-hour day it is 1631 / 25, about 65.24 px.
    val itemWidth =
        (bitmap.width.toFloat() - bitmap.width.toFloat() / 1694 * 12 - leftMargin) / (if (isSwitchingDay) 25 else 24)

    val paintBrush = Paint()

    val paintBrush2 = Paint()

    // Both paints share colour and width. Only paintBrush may get a dash effect below, so the
    // vertical connector stays solid.
    paintBrush.style = Paint.Style.STROKE
    paintBrush2.style = Paint.Style.STROKE
    // set color to the paint brush
    paintBrush.color = context.resources.getColor(R.color.line)
    paintBrush2.color = context.resources.getColor(R.color.line)
    paintBrush.strokeWidth = strokeWidth
    paintBrush2.strokeWidth = strokeWidth

    // A log whose start falls on another calendar day than currentDate has its start time reset to
    // midnight of its own start day, so its hour and minute read as 0.
    if (ddmmyyyy(datetime(log.startDate, context)) != ddmmyyyy(datetime(currentDate, context))) {
        log.startDate = datetime(log.startDate, context).withTimeAtStartOfDay().toString()
    }
    // An end on another day than currentDate becomes 23:59:59.999 on the start's day. An open log
    // is closed at that same moment when the viewed day is not today, and at the current time when
    // it is.
    if (!log.endDate.isNullOrEmpty() && log.endDate?.let {
            datetime(
                it, context
            )
        }?.let { ddmmyyyy(it) } != ddmmyyyy(datetime(currentDate, context))
    ) {
        log.endDate =
            datetime(log.startDate, context).withTime(23, 59, 59, 999).toString()
    } else if (log.endDate.isNullOrEmpty()) {
        if (ddmmyyyy(datetime(currentDate, context)) != ddmmyyyy(datetime(context))) {
            log.endDate =
                datetime(log.startDate, context).withTime(23, 59, 59, 999).toString()
        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(datetime(currentDate, context)) == ddmmyyyy(
                datetime(context)
            )
        ) {
            log.endDate = datetime(context).toString()
        }
    }

    var startV = 0f
    var endV = 0f
    // Yard mode and personal conveyance are drawn dashed, 5 px on and 5 px off.
    if (log.getStatus() == LogParameterEnum.YARD_MODE.label || log.getStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
        paintBrush.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 0f)
    }
    // Each status computes x as leftMargin, plus itemWidth times the column that hoursOfDayDTS
    // returns, plus a fraction of a column for the minutes. With leftMargin 51, itemWidth 60,
    // column 13 and minute 30, x is 51 + 780 + 30 = 861. A status not listed keeps both positions
    // at 0.
    if (log.endDate != null) {
        when (log.getStatus()) {
            LogParameterEnum.SLEEPING.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(log.startDate, context), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate,
                        context
                    )?.minuteOfHour
                        ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.endDate!!, context
                        ), context, isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))

            }

            LogParameterEnum.OFF_DUTY.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))

            }

            LogParameterEnum.ON_DUTY.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            LogParameterEnum.DRIVING.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            LogParameterEnum.YARD_MODE.label, LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context,isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            else -> {
            }
        }


    } else {
        // With no end, the segment runs to the 23:59 position when it started on a day other than
        // today, and to the current time otherwise.
        if (ddmmyyyy(datetime(log.startDate, context)) != ddmmyyyy(datetime(context))) {
            startV =
                leftMargin + itemWidth * hoursOfDayDTS(
                    datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                ) + (itemWidth / 60 * (datetime(
                    log.startDate, context
                )?.minuteOfHour ?: 0))
            endV = leftMargin + itemWidth * 23 + (itemWidth / 60 * 59)


        } else {
            startV =
                leftMargin + itemWidth * hoursOfDayDTS(
                    datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                ) + (itemWidth / 60 * (datetime(
                    log.startDate, context
                )?.minuteOfHour ?: 0))


            endV = leftMargin + itemWidth * hoursOfDayDTS(datetime(context), context,isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(context).minuteOfHour))
        }
    }

    // The status line is drawn at the y that height gives for the status, with both ends moved
    // right by short.
    canvas.drawLine(
        startV + short,
        log.getStatus().height(bitmap.height),
        endV + short,
        log.getStatus().height(bitmap.height),
        paintBrush
    )

    // The connector drops at this segment's end, from its own status row to the next log's row.
    if (next != null)
        canvas.drawLine(
            endV + short,
            log.getStatus().height(bitmap.height),
            endV + short,
            next.getStatus().height(bitmap.height),
            paintBrush2
        )
    else {
        android.util.Log.e("LoG007", "null")
    }
}

/**
 * Coordinates are truncated toward zero before the range test, so latitude 89.9 passes as 89,
 * -90.5 passes as -90, and 90.0 fails. A null value gives a null Int, which no range contains, so
 * the result is false.
 */
fun isValidLatLang(latitude: Double?, longitude: Double?): Boolean {
    return (latitude?.toInt() in -90..89) && (longitude?.toInt() in -180..179)

}


fun isTodaysLog(log: Log) {

}

/**
 * As with isDayLightOf, JvmName keeps this function from sharing a JVM signature with the Int
 * extension below.
 */
@JvmName("rssiToStrenthOf")
fun rssiToStrenth(rssi: Int) = rssi.rssiToStrenth()

/**
 * Signal levels map as follows: -80 and below is Bad, -79 to -72 is Normal, and -71 and above is
 * Good; e.g. -75 is Normal.
 */
fun Int.rssiToStrenth(): String {
    if (this <= -80) {
        return "Bad"
    }else if (this < -71 && this > -80) {
        return "Normal"
    } else if (this >= -71) {
        return "Good"
    } else {
        return "Unknown"
    }

}



fun DailyLogResponse.setLogStatus(): DailyLogResponse {
    return this
}



/**
 * Alert types 2 to 4 pick the file with the same number; every other value, including 1, 0 and
 * negatives, falls back to alert1.mp3.
 */
fun Int.toAlertType() =
    when (this) {
        2 -> "alert2.mp3"
        3 -> "alert3.mp3"
        4 -> "alert4.mp3"
        else -> "alert1.mp3"
    }



/**
 * Multiplies kilometres by 0.621371, so 100 gives about 62.14.
 */
fun Int.toMile(): Float {
    return this * 0.621371f
}



/**
 * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun Boolean.visibility(): Int = if (this) View.VISIBLE else View.GONE
