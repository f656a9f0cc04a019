/*
 * Helpers for a driver-log app that sort Log records by their eventType/eventCode pair, collect
 * ids of unread ChatData commands, check and start Android services and permissions, set device
 * volume, and convert stored dates with the time zone from IPreference. getLogStatusLabel is the
 * shared key: getYPosition, getLogIconRes, isDrivingLikeStatus, copyLogs and drawLogSegment all
 * work from the label it returns, so a pair it does not map becomes "" and falls to each
 * consumer's default. Drawing a duty segment runs through drawLogSegment. It clamps the log's
 * start and end to the shown day, gets the left offset and hour width from computeGraphOffsets,
 * shifts hours with getHourAdjusted on daylight-saving days, and turns the label into a row with
 * getYPosition. computeGraphOffsets and drawLogSegment each derive the 23- and 25-hour day flags
 * the same way, so the two must be changed together.
 */
package eld.util

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.location.Location
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.DvirDataOffline
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.pt.sdk.DateTimeParam
import com.dralator.app.R
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService

import app.ui.helpers.StackTraceFormatter
import app.location.LocationConnectionCallbacks
import app.location.LocationConnectionFailedListener
import app.location.LocationSettingsResultCallback
import com.caltafen.domain.extensions.datetime as datetimeOf
import android.app.Activity

import java.util.Locale

import kotlin.jvm.internal.Ref

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Compared with Settings.Secure.LOCATION_MODE in isLocationEnabled, where 0 is the platform's
 * LOCATION_MODE_OFF.
 */
const val ZERO = 0

/**
 * Both the type and the code must match the ON_DUTY entry, so a log that has the same type but a
 * different code is not on duty.
 */
fun isOnDutyLog(log: Log): Boolean = log.eventType == LogParameterEnum.ON_DUTY.eventType && log.eventCode == LogParameterEnum.ON_DUTY.eventCode
/**
 * The JvmName is needed because this extension and the top-level function would otherwise both
 * compile to a static isOnDutyLog(Log) and clash on the JVM.
 */
@JvmName("isOnDutyLogOf") fun Log.isOnDutyLog(): Boolean = isOnDutyLog(this)

/**
 * True for the three moving statuses, each matched by its exact type and code pair from the enum.
 */
fun Log.isDrivingOrPcOrYard(): Boolean =
    (eventType == LogParameterEnum.DRIVING.eventType && eventCode == LogParameterEnum.DRIVING.eventCode)
        || (eventType == LogParameterEnum.PERSONAL_CONVEYANCE.eventType && eventCode == LogParameterEnum.PERSONAL_CONVEYANCE.eventCode)
        || (eventType == LogParameterEnum.YARD_MODE.eventType && eventCode == LogParameterEnum.YARD_MODE.eventCode)

/**
 * The command-id getters below all follow this pattern: keep messages whose isRead is exactly
 * false (null does not count as unread) and whose extra.command equals one fixed string. Ids go
 * through toInt, null ids are dropped, and repeats are removed keeping first-seen order. The
 * result is a new list, empty when nothing matches. Example: unread ids 5 and 5 plus a read 7, all
 * "rebirth", give [5].
 */
fun getRebirthCommandIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "rebirth" }.mapNotNull { it.id?.toInt() }.distinct())

fun getUpdateUserInfoIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "update_user_info" }.mapNotNull { it.id?.toInt() }.distinct())

fun getForceStopIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "force_stop" }.mapNotNull { it.id?.toInt() }.distinct())

fun getShippingDocumentChangeIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "shipping_document_change" }.mapNotNull { it.id?.toInt() }.distinct())

fun getDisconnectEldIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "disconnect_eld" }.mapNotNull { it.id?.toInt() }.distinct())

fun getRequestPermissionIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "request_missing_permission" }.mapNotNull { it.id?.toInt() }.distinct())

fun getResetEldIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "reset_eld" }.mapNotNull { it.id?.toInt() }.distinct())

fun getClearDatabaseIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "clear_database" }.mapNotNull { it.id?.toInt() }.distinct())

fun getClearDtcIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "clear_dtc" }.mapNotNull { it.id?.toInt() }.distinct())

fun getRestartBluetoothIds(data: ArrayList<ChatData>): ArrayList<Int> =
    ArrayList(data.filter { it.isRead == false && it.extra?.command == "restart_bluetooth" }.mapNotNull { it.id?.toInt() }.distinct())

/**
 * The JvmName gives Java callers retrieveEventIds and avoids a clash with the extension below,
 * which also compiles to a static getRetrieveEventIds(List).
 */
@JvmName("retrieveEventIds")
fun getRetrieveEventIds(data: List<ChatData>) = data.getRetrieveEventIds()

fun List<ChatData>.getRetrieveEventIds(): ArrayList<Int> =
    ArrayList(filter { it.isRead == false && it.extra?.command == "retrieve_event" }.mapNotNull { it.id?.toInt() }.distinct())

/**
 * Unlike the command getters, this keeps every unread message whatever its command and does not
 * remove repeated ids; messages whose fromUserId equals excludeUserId are skipped.
 */
fun List<ChatData>.getUnreadChatIdsExcluding(excludeUserId: Int): ArrayList<Int> =
    ArrayList(filter { it.fromUserId != excludeUserId && it.isRead == false }.mapNotNull { chat -> chat.id?.toInt() })

/**
 * Only logs that pass filterDutyLogs are used. Null and empty values are skipped, repeats are
 * dropped, and the rest are joined with commas, so an empty list yields "".
 */
fun List<Log>.joinShippingDocuments(): String =
    filterDutyLogs().mapNotNull { it.shippingDocument?.takeIf(String::isNotEmpty) }.distinct().joinToString(",")

/**
 * Notes are joined with no separator, so the notes "a" and "b" give "ab".
 */
fun List<Log>.joinLogNotes(): String =
    filterDutyLogs().mapNotNull { it.note?.takeIf(String::isNotEmpty) }.distinct().joinToString("")

fun List<Log>.joinTrailers(): String =
    filterDutyLogs().mapNotNull { it.trailer?.takeIf(String::isNotEmpty) }.distinct().joinToString(",")

/**
 * Keeps active records (recordStatus 1) that are duty changes (type 1) or type 3 with a non-zero
 * code. Example: type 3 code 1 is kept, type 3 code 0 is dropped, and type 2 is always dropped
 * whatever its code.
 */
fun List<Log>.filterDutyLogs(): ArrayList<Log> =
    ArrayList(filter {
        (it.eventType == 1 || (it.eventType == 3 && it.eventCode != 0)) && it.recordStatus == 1
    })

/**
 * A missing setting is caught, logged through LogHelper, and reported as location being off.
 */
fun Context.isLocationEnabled(): Boolean {
    return try {
        Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != ZERO
    } catch (e: Settings.SettingNotFoundException) {
        LogHelper.log(this, StackTraceFormatter.format(e), LogUseCase.Type.Error)
        e.printStackTrace()
        false
    }
}

/**
 * activeNetworkInfo is null when there is no network, and the == true check turns that null into
 * false.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo?.isConnected == true
}

/** The same check in the form the inspection menu calls it. */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

/**
 * Only a foreground instance of TrackerService counts. A null service list means not running.
 */
fun Context.isTrackerServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE)
        ?.any { TrackerService::class.java.name == it.service.className && it.foreground }
        ?: false
}

/**
 * Same test as isTrackerServiceRunning, but for EldService.
 */
fun Context.isEldServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE)
        ?.any { EldService::class.java.name == it.service.className && it.foreground }
        ?: false
}

/**
 * The adapter is null on devices without Bluetooth, which reads as disabled.
 */
fun Context.isBluetoothEnabled(): Boolean {
    val bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    return bluetoothAdapter?.isEnabled == true
}

/**
 * From API 31 the runtime BLUETOOTH_CONNECT permission is checked; earlier versions check the
 * install-time BLUETOOTH permission. checkCallingOrSelfPermission also passes when the calling
 * process holds it.
 */
fun Context.hasBluetoothPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
} else {
    checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns without touching any stream unless Do Not Disturb policy access is granted. Each of the
 * six streams is then adjusted with raise as the direction argument and flags 0, so no volume UI
 * is shown.
 */
fun Context.raiseAllVolumes() {
    // Проверяем наличие гарды "Не беспокоить"
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    if (notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted) {
        // Нет доступа — выходим
        return
    }

    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val raise = 100 // десятичный аналог 0x64

    // Звонок и системные звуки
    audioManager.adjustStreamVolume(AudioManager.STREAM_RING, raise, 0)
    audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, raise, 0)

    // Будильник и тоны набора
    audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, raise, 0)
    audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, raise, 0)

    // Медиа и уведомления
    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, raise, 0)
    audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, raise, 0)
}


/**
 * After the same Do Not Disturb access check, each of the seven streams is set to its own maximum
 * from getStreamMaxVolume, with flags 0 so no volume UI appears.
 */
fun Context.setAllVolumesToMax() {
    // Проверяем наличие гарды "Не беспокоить"
    val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    if (nm != null && !nm.isNotificationPolicyAccessGranted) {
        // Доступа нет — выходим
        return
    }

    val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Будильник
    am.setStreamVolume(
        AudioManager.STREAM_ALARM,
        am.getStreamMaxVolume(AudioManager.STREAM_ALARM),
        0
    )

    // DTMF-тоны набора номера
    am.setStreamVolume(
        AudioManager.STREAM_DTMF,
        am.getStreamMaxVolume(AudioManager.STREAM_DTMF),
        0
    )

    // Музыка и медиа
    am.setStreamVolume(
        AudioManager.STREAM_MUSIC,
        am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
        0
    )

    // Рингтон звонков
    am.setStreamVolume(
        AudioManager.STREAM_RING,
        am.getStreamMaxVolume(AudioManager.STREAM_RING),
        0
    )

    // Системные звуки
    am.setStreamVolume(
        AudioManager.STREAM_SYSTEM,
        am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM),
        0
    )

    // Разговорный канал
    am.setStreamVolume(
        AudioManager.STREAM_VOICE_CALL,
        am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
        0
    )

    // Уведомления
    am.setStreamVolume(
        AudioManager.STREAM_NOTIFICATION,
        am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION),
        0
    )
}
/**
 * Безопасно запускает TrackingService, если у нас есть FINE_LOCATION и
 * сервис ещё не поднят в foreground-режиме.
 */
fun Context.startTrackingService() {
    // 1. Разрешение FINE_LOCATION
    if (!hasFineLocationPermission(this)) return

    // 2. Уже запущен в foreground?
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only a foreground instance counts as running, so a TrackingService running in the background
    // is started again.
    val running = am.getRunningServices(Integer.MAX_VALUE)
        ?.any { TrackingService::class.java.name == it.service.className && it.foreground }
        ?: false
    if (running) return

    // 3. Запускаем
    val startIntent = Intent(this, TrackingService::class.java)
    // startForegroundService requires the service to call startForeground soon after it starts, or
    // the system stops it with an error.
    startForegroundService(startIntent)
}

/** Возвращает true, если разрешено ACCESS_FINE_LOCATION */
fun hasFineLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * EldService is started only when neither it nor TrackerService runs in the foreground and both
 * the location and Bluetooth permissions are held. Failures from startService, such as background
 * start restrictions, are logged instead of thrown.
 */
fun Context.startEldServiceIfNeeded() {
    val locationGranted = checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val bluetoothGranted = hasBluetoothPermission()

    if (!isEldServiceRunning() && !isTrackerServiceRunning() && locationGranted && bluetoothGranted) {
        val eldServiceIntent = Intent(this, EldService::class.java)
        try {
            startService(eldServiceIntent)
        } catch (e: Exception) {
            LogHelper.log(this, StackTraceFormatter.format(e), LogUseCase.Type.Error)
        }
    }
}

fun Context.stopEldService() {
    // Uses applicationContext so the intent names the same component whichever context calls it.
    // Stopping a service that is not running has no effect.
    val eldServiceIntent = Intent(applicationContext, EldService::class.java)
    stopService(eldServiceIntent)
}

/**
 * Builds a GoogleApiClient for LocationServices and a high-accuracy request, then checks device
 * location settings. The Ref.ObjectRef holder lets the callbacks, which are built before the
 * client, reach the client later.
 */
fun connectLocationSettings(REQUEST_ENABLE_LOCATION: Int, activity: Activity) {
    // Ссылка на клиент, которую получают колбэки подключения
    val bindedListener = Ref.ObjectRef<GoogleApiClient>()
    var bindedGoogleClient = GoogleApiClient
        .Builder(activity)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(LocationConnectionCallbacks(bindedListener))
        .addOnConnectionFailedListener(LocationConnectionFailedListener())
        .build()

    // The holder must be filled before connect and before checkLocationSettings. The callbacks and
    // the settings check both read the client through it.
    bindedListener.element = bindedGoogleClient
    // connect is asynchronous, and the settings check below is issued at once without waiting for
    // the connection.
    bindedGoogleClient.connect()
    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // Requests fixes every 30 000 ms and accepts them as often as every 5 000 ms.
    locationRequest.interval = 30 * 1000L
    locationRequest.fastestInterval = 5 * 1000L
    val builder = LocationSettingsRequest
        .Builder()
        .addLocationRequest(locationRequest)
    builder.setAlwaysShow(true)
    val result = LocationServices.SettingsApi.checkLocationSettings(bindedListener.element, builder.build())

    // The request code, the activity and the client holder are passed to
    // LocationSettingsResultCallback, which handles the check's outcome.
    result.setResultCallback(LocationSettingsResultCallback(REQUEST_ENABLE_LOCATION, activity, bindedListener))
}

/**
 * Both type 2 codes give the intermediate-drive label. Type 6 codes 1 and 2 give power on, and
 * codes 3 and 4 give power off. Type 7 codes 1 and 2 give malfunction, and the listed codes give
 * diagnostic. Type 4 and every other pair give "", for example type 7 code 5.
 */
fun Log.getLogStatusLabel(): String = when {
    eventType == 1 && eventCode == 1 -> LogParameterEnum.OFF_DUTY.label
    eventType == 1 && eventCode == 2 -> LogParameterEnum.SLEEPING.label
    eventType == 1 && eventCode == 3 -> LogParameterEnum.DRIVING.label
    eventType == 1 && eventCode == 4 -> LogParameterEnum.ON_DUTY.label
    eventType == 2 && eventCode == 2 -> LogParameterEnum.INTERMEDIATE_DRIVE.label
    eventType == 2 && eventCode == 1 -> LogParameterEnum.INTERMEDIATE_DRIVE.label
    eventType == 3 && eventCode == 1 -> LogParameterEnum.PERSONAL_CONVEYANCE.label
    eventType == 3 && eventCode == 2 -> LogParameterEnum.YARD_MODE.label
    eventType == 5 && eventCode == 1 -> LogParameterEnum.LOGIN_DUTY.label
    eventType == 5 && eventCode == 2 -> LogParameterEnum.LOG_OUT_DUTY.label
    eventType == 6 && eventCode == 1 -> LogParameterEnum.POWER_ON.label
    eventType == 6 && eventCode == 2 -> LogParameterEnum.POWER_ON.label
    eventType == 6 && eventCode == 3 -> LogParameterEnum.POWER_OFF.label
    eventType == 6 && eventCode == 4 -> LogParameterEnum.POWER_OFF.label
    eventType == 7 && (eventCode == 1 || eventCode == 2) -> LogParameterEnum.MALFUNCTION.label
    eventType == 7 && eventCode in listOf(3, 4, 10, 11, 20, 21, 30, 31) -> LogParameterEnum.DIAGNOSTIC.label
    else -> ""
}

/**
 * Compares labels, so the input must come from getLogStatusLabel.
 */
fun String.isDrivingLikeStatus(): Boolean = this == LogParameterEnum.DRIVING.label
    || this == LogParameterEnum.PERSONAL_CONVEYANCE.label
    || this == LogParameterEnum.YARD_MODE.label

/**
 * Labels not listed, including "" and the power, login and diagnostic labels, get ic_no_point.
 */
fun String.getLogIconRes(): Int = when (this) {
    LogParameterEnum.DRIVING.label -> R.drawable.ic_suv
    LogParameterEnum.SLEEPING.label -> R.drawable.ic_sleep_mode
    LogParameterEnum.PERSONAL_CONVEYANCE.label -> R.drawable.ic_walking
    LogParameterEnum.OFF_DUTY.label -> R.drawable.ic_off_duty
    LogParameterEnum.ON_DUTY.label -> R.drawable.ic_on_duty
    LogParameterEnum.YARD_MODE.label -> R.drawable.ic_yard_mode
    else -> R.drawable.ic_no_point
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** The same toast in the form app/actions/DeferredAction calls it. */
@JvmName("showToastOf")
fun showToast(context: Context, msg: String) = context.showToast(msg)

/**
 * The top margin is heightPx*47/264, and the height left over is split into four rows of howMatch
 * each. Every status sits at the middle of its row. Example: heightPx 264 gives margin 47 and
 * howMatch 54.25, so OFF_DUTY is at 74.125, SLEEPING 128.375, DRIVING 182.625 and ON_DUTY 236.875.
 * Personal conveyance shares the off-duty row and yard shares the on-duty row. Any other label
 * returns 0, the top edge.
 */
fun String.getYPosition(heightPx: Int): Float {
    val margin = (heightPx.toFloat() / 264.toFloat() * 47.toFloat()).toFloat()
    val howMatch = (heightPx - margin) / 4
    return when (this) {
        LogParameterEnum.DRIVING.label -> margin + howMatch * 3 - (howMatch * 0.5f)
        LogParameterEnum.ON_DUTY.label -> margin + (howMatch * 4) - (howMatch * 0.5f)
        LogParameterEnum.SLEEPING.label -> margin + (howMatch * 2) - (howMatch * 0.5f)
        LogParameterEnum.OFF_DUTY.label -> margin + (howMatch * 1) - (howMatch * 0.5f)
        LogParameterEnum.PERSONAL_CONVEYANCE.label -> margin + (howMatch * 1) - (howMatch * 0.5f)
        LogParameterEnum.YARD_MODE.label -> margin + (howMatch * 4) - (howMatch * 0.5f)
        else -> 0f
    }
}

/**
 * date must hold at least eight digits in yyyyMMdd order and time at least six in HHmmss order, or
 * substring throws. The parts are copied unchanged, so "YYYYMMDD" and "hhmmss" become
 * "YYYY-MM-DDThh:mm:ss.000Z". The Z marks the values as UTC with no conversion applied.
 */
fun DateTimeParam.getIsoDateTime() = buildString {
    val year = this@getIsoDateTime.date.substring(0, 4)
    val month = this@getIsoDateTime.date.substring(4, 6)
    val day = this@getIsoDateTime.date.substring(6, 8)
    val hour = this@getIsoDateTime.time.substring(0, 2)
    val minute = this@getIsoDateTime.time.substring(2, 4)
    val second = this@getIsoDateTime.time.substring(4, 6)

    append(year)
    append("-")
    append(month)
    append("-")
    append(day)
    append("T")
    append(hour)
    append(":")
    append(minute)
    append(":")
    append(second)
    append(".000Z")
}

/**
 * The provider names are only labels. distanceTo returns metres as a Float, which is widened to
 * Double, and the order of the two points does not change the result.
 */
fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val startPoint = Location("location1").apply {
        latitude = lat1
        longitude = lon1
    }
    val endPoint = Location("location2").apply {
        latitude = lat2
        longitude = lon2
    }
    return endPoint.distanceTo(startPoint).toDouble()
}

/**
 * Arguments are positional and must follow DvirData's constructor order. The 1st, 7th and 16th are
 * null and the 13th is true.
 */
fun DvirDataOffline.toDvirData() = DvirData(null, status, comment, defects, trailer, date, null, address, driver_signature, mechanic_signature, coordinates, odometr, true, upload_driver, upload_mechanic, null)

/**
 * Short labels for the event row, with a line break in two-word labels. Type 4 matches with any
 * code. Type 7 is labelled here only for codes 1 to 4, and duty statuses (type 1) return "".
 */
fun Log.getLogEventLabel(): String = when {
    eventType == 2 && eventCode == 2 -> "INTERMEDIATE"
    eventType == 2 && eventCode == 1 -> "INTERMEDIATE"
    eventType == 4 -> "CERTIFICATION"
    eventType == 5 && eventCode == 1 -> "LOGIN"
    eventType == 5 && eventCode == 2 -> "LOGOUT"
    eventType == 6 && eventCode == 2 -> "POWER\nON"
    eventType == 6 && eventCode == 1 -> "POWER\nON"
    eventType == 6 && eventCode == 4 -> "POWER\nOFF"
    eventType == 6 && eventCode == 3 -> "POWER\nOFF"
    eventType == 7 && eventCode == 1 -> "MALFUNCTION"
    eventType == 7 && eventCode == 2 -> "MALFUNCTION"
    eventType == 7 && eventCode == 3 -> "DIAGNOSTIC"
    eventType == 7 && eventCode == 4 -> "DIAGNOSTIC"
    eventType == 3 && eventCode == 1 -> "PERSONAL"
    eventType == 3 && eventCode == 2 -> "YARD"
    eventType == 22 && eventCode == 1 -> "SHORT\nHAUL"
    eventType == 11 && eventCode == 0 -> "ADVERSE\nDRIVING"
    else -> ""
}

/**
 * On a 25-hour day, times after the clocks fall back are moved one column right, so the repeated
 * hour gets its own column: 01:30 standard time lands in column 2. On a 23-hour day, times after
 * the clocks spring forward are moved one column left: 03:00 daylight time lands in column 2.
 * Columns therefore run without gaps.
 */
fun DateTime.getHourAdjusted(iPreference: IPreference, is25Hour: Boolean, is23Hour: Boolean): Int {
    return when {
        is25Hour && !(this.isDaylightSavingTime(iPreference)) -> this.hourOfDay + 1
        (is23Hour && this.isDaylightSavingTime(iPreference)) -> this.hourOfDay - 1
        else -> this.hourOfDay
    }
}

/**
 * An instant is in daylight saving time when the zone's offset at that moment is not its standard
 * offset. An unknown zone id throws, and the catch reports that as false.
 */
fun DateTime.isDaylightSavingTime(iPreference: IPreference): Boolean {
    return try {
        val timeZone = DateTimeZone.forID(iPreference.loadTimeZone())
        val dst = !timeZone.isStandardOffset(this.millis)
        dst
    } catch (e: Exception) {
        false
    }
}

/** The same in the form the log report's tabs call it. */
@JvmName("parseDateWithZoneOf")
fun parseDateWithZone(date: String, iPreference: IPreference): String = date.parseDateWithZone(iPreference)

/**
 * An empty stored zone falls back to America/New_York, while a null one throws at !!. The
 * dd-MM-yyyy text is read as midnight in that zone and returned as an ISO string with the zone's
 * offset.
 */
fun String.parseDateWithZone(iPreference: IPreference): String {
    val timeZone = iPreference.loadTimeZone()!!.let {
        if(it.isEmpty()) "America/New_York"
        else it
    }
    val zone = DateTimeZone.forID(timeZone)
    val formatter = DateTimeFormat.forPattern("dd-MM-yyyy")
        .withZone(zone)
    val dateTime = DateTime.parse(this, formatter)

    return dateTime.toString()
}

/**
 * The dd-MM-yyyy text is read as midnight UTC, and 11 hours are added, so any date returns an ISO
 * string ending in T11:00:00.000Z.
 */
fun String.formatDatePlus11Hours(): String {
    val utcFormatter = DateTimeFormat.forPattern("dd-MM-yyyy")
        .withZone(DateTimeZone.UTC)
    val utcDateTime = DateTime.parse(this, utcFormatter)
    val datePlus11Hours = utcDateTime.plusHours(11)
    return datePlus11Hours.toString()
}

/**
 * An ISO timestamp is shown in the stored zone as 12-hour time with AM/PM in US English. An empty
 * zone returns "".
 */
fun String.formatTimeWithZone(iPreference: IPreference): String {
    val time = iPreference.loadTimeZone().let {
        return@let if(it.isNotEmpty()) {
            // The DateTime(Object) constructor parses ISO text and throws on any other format.
            val dt = org.joda.time.DateTime(this).withZone(
                DateTimeZone.forID(iPreference.loadTimeZone())
            )
            val fmt = DateTimeFormat.forPattern("hh:mm:ss a")
                .withLocale(Locale("en", "US"))

           fmt.print(dt) // "11:18:00 AM"
        } else {
            ""
        }
    }
    return time
}

fun drawLogSegment(
    log: Log,
    prevLog: Log?,
    canvas: Canvas,
    canvasBitMap: Bitmap,
    logsPerpendicularLineHeight: Float,
    logDate: String,
    context: Context,
    iPreference: IPreference,
    dateHelper: DateHelper
) {
    val zone = iPreference.loadTimeZone()
    dateHelper.getDateTimeWithZone(zone)
    // 25-часовые сутки: летнее время заканчивается
    val check25hours = DateTime.parse(logDate).withTimeAtStartOfDay().isDaylightSavingTime(iPreference)
            && !DateTime.parse(logDate).withTimeAtStartOfDay().plusDays(1).isDaylightSavingTime(iPreference)
    // 23-часовые сутки: летнее время начинается
    val check23hours = !DateTime.parse(logDate).withTimeAtStartOfDay().isDaylightSavingTime(iPreference)
            && DateTime.parse(logDate).withTimeAtStartOfDay().plusDays(1).isDaylightSavingTime(iPreference)

    // The day clamping below rewrites startDate and endDate, so it works on a copy and leaves the
    // caller's log unchanged.
    val currentLog = log.copy()

    // The offset and hour width depend on whether logDate is a 23-, 24- or 25-hour day.
    val (widthAnd39_5, hourLinesWidth) = computeGraphOffsets(
        iPreference,
        logDate,
        canvasBitMap
    )

    //prepare to draw chart
    val logLinePaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    val perpendicularLinePaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    logLinePaint.apply {
        color = context.resources.getColor(R.color.color_cyan)
    }

    perpendicularLinePaint.apply {
        color = context.resources.getColor(R.color.color_cyan)
    }
    // Both paints use the given line height as stroke width, so the connector and the segment are
    // equally thick.
    logLinePaint.strokeWidth = logsPerpendicularLineHeight
    perpendicularLinePaint.strokeWidth = logsPerpendicularLineHeight

    //DAY FIX
    if (ddmmyyyy(datetime(currentLog.startDate, iPreference)) != ddmmyyyy(datetime(logDate, iPreference))) {
        // A log that began on an earlier day is moved to midnight. Only hour and minute feed x, so
        // it starts at the left edge.
        currentLog.startDate = datetime(currentLog.startDate, iPreference).withTimeAtStartOfDay().toString()
    }
    if (!currentLog.endDate.isNullOrEmpty() && ddmmyyyy(datetime(currentLog.endDate!!, iPreference)) != ddmmyyyy(datetime(logDate, iPreference))) {
        // Together with the check below: an end on another day becomes 23:59:59.999 of logDate,
        // unless the current time is itself on logDate.
        currentLog.endDate = dateHelper.getDateTime().toString()
    }
    if (!currentLog.endDate.isNullOrEmpty() && currentLog.endDate?.let { ddmmyyyy(datetime(it, iPreference)) } != ddmmyyyy(datetime(logDate, iPreference))) {
            currentLog.endDate =
           datetime(logDate, iPreference).withTime(23, 59, 59, 999).toString()
    } else if (currentLog.endDate.isNullOrEmpty() && ddmmyyyy(datetime(logDate, iPreference)) != ddmmyyyy(datetime(iPreference)) ) {
            // Open logs: on a past day the end becomes 23:59:59.999 of the start's day, and on the
            // current day it becomes now.
            currentLog.endDate = datetime(currentLog.startDate, iPreference).withTime(23, 59, 59, 999).toString()
    } else if (currentLog.endDate.isNullOrEmpty() && ddmmyyyy(datetime(logDate, iPreference)) == ddmmyyyy(dateHelper.getDateTime())) {
        currentLog.endDate = dateHelper.getDateTime().toString()
    }

    if (currentLog.getLogStatusLabel() == LogParameterEnum.YARD_MODE.label || currentLog.getLogStatusLabel() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
        // Yard and personal-conveyance segments are dashed, 5 px on and 5 px off.
        logLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 0f)
    }

    var lineX0 = 0F
    var lineX1 = 0F
    var arrow = 0F

    // For labels other than the six duty statuses, both x values stay 0, so nothing visible is
    // drawn but the connector still starts at x 0.
    if (currentLog.endDate != null) {
        // Для прочих статусов линия остаётся в нулевой точке
        if (currentLog.getLogStatusLabel() == LogParameterEnum.ON_DUTY.label
                    || currentLog.getLogStatusLabel() == LogParameterEnum.YARD_MODE.label
                    || currentLog.getLogStatusLabel() == LogParameterEnum.DRIVING.label
                    || currentLog.getLogStatusLabel() == LogParameterEnum.SLEEPING.label
                    || currentLog.getLogStatusLabel() == LogParameterEnum.OFF_DUTY.label
                    || currentLog.getLogStatusLabel() == LogParameterEnum.PERSONAL_CONVEYANCE.label
        ) {
            // x = left offset + adjusted hour × hour width + minute × hour width / 60. Example:
            // width 1001 on a 24-hour day gives offset 38.5 and hour width 38.5, so 08:30 maps to
            // 38.5 + 308 + 19.25 = 365.75.
            lineX0 = widthAnd39_5 + datetime(currentLog.startDate, iPreference).getHourAdjusted(
                iPreference,
                check25hours,
                check23hours
            ) * hourLinesWidth
            arrow = hourLinesWidth / 60
            lineX0 += datetime(currentLog.startDate, iPreference).minuteOfHour * arrow

               lineX1 = widthAnd39_5 + datetime(currentLog.endDate!!, iPreference).getHourAdjusted(
                    iPreference,
                    check25hours,
                    check23hours
                ) * hourLinesWidth
            lineX1 += datetime(currentLog.endDate!!, iPreference).minuteOfHour * arrow
        }

    } else {
         // Reached when clamping left endDate null, so the segment runs from the start up to the
         // current time.
         lineX0 = widthAnd39_5 + datetime(currentLog.startDate, iPreference).getHourAdjusted(
            iPreference,
            check25hours,
            check23hours
        ) * hourLinesWidth
        arrow = hourLinesWidth / 60
        lineX0 += datetime(currentLog.startDate, iPreference).minuteOfHour * arrow

         lineX1 = widthAnd39_5 + datetime(iPreference).getHourAdjusted(
            iPreference,
            check25hours,
            check23hours
        ) * hourLinesWidth
        lineX1 += datetime(iPreference).minuteOfHour * arrow
    }

    val lineX01 = 0f
    canvas.drawLine(
        lineX0 + lineX01,
        currentLog.getLogStatusLabel().getYPosition(canvasBitMap.height),
        lineX1 + lineX01,
        currentLog.getLogStatusLabel().getYPosition(canvasBitMap.height),
        logLinePaint
    )

    // The vertical connector is drawn at this segment's end x, from this log's row to prevLog's
    // row.
    if (prevLog != null) {
        canvas.drawLine(
            lineX1 + lineX01,
            currentLog.getLogStatusLabel().getYPosition(canvasBitMap.height),
            lineX1 + lineX01,
            prevLog.getLogStatusLabel().getYPosition(canvasBitMap.height),
            perpendicularLinePaint
        )
    } else {
        android.util.Log.e("LoG007", "null")
    }
}

/**
 * A normal day has offset width×38.5/1001 and hour width (width − 2×offset)/24. A 25-hour day uses
 * 37.5 and 25 hours, and a 23-hour day uses 39.5 and 23 hours. Example for width 1001: 38.5/38.5,
 * 37.5/37.04 and 39.5/40.09.
 */
fun computeGraphOffsets(
    iPreference: IPreference,
    logDate: String,
    canvasBitMap: Bitmap
): Pair<Float, Float> {
    // Daylight time at the day's start but not at the next day's start means the clocks fall back
    // during the day. The 23-hour check below needs the opposite state at the start, so the two
    // flags are never both true.
    val check25hours = DateTime.parse(logDate).withTimeAtStartOfDay()
        .isDaylightSavingTime(iPreference)
            && !DateTime.parse(logDate).withTimeAtStartOfDay().plusDays(1)
        .isDaylightSavingTime(iPreference)

    val check23hours = !DateTime.parse(logDate).withTimeAtStartOfDay()
        .isDaylightSavingTime(iPreference)
            && DateTime.parse(logDate).withTimeAtStartOfDay().plusDays(1)
        .isDaylightSavingTime(iPreference)

    var widthAnd39_5 = (canvasBitMap.width / 1001.0f * 38.5f).toFloat()
    var hourLinesWidth = (canvasBitMap.width - 2 * widthAnd39_5) / 24
    if (check25hours) {
        widthAnd39_5 = (canvasBitMap.width / 1001.0f * 37.5f).toFloat()
        hourLinesWidth = (canvasBitMap.width - 2 * widthAnd39_5) / 25
    }

    if (check23hours) {
        widthAnd39_5 = (canvasBitMap.width / 1001.0f * 39.5f).toFloat()
        hourLinesWidth = (canvasBitMap.width - 2 * widthAnd39_5) / 23
    }
    return Pair(widthAnd39_5, hourLinesWidth)
}

/**
 * Copies only the listed fields into new Log objects, and status is recomputed from the event
 * pair. Fields not listed, such as shippingDocument and trailer, take whatever defaults the Log
 * constructor gives.
 */
fun copyLogs(logs: ArrayList<Log>): ArrayList<Log> {

    val logsClone = arrayListOf<Log>()
    var log: Log
    logs.forEach {
        log = Log(
            address = it.address,
            coordinates = it.coordinates,
            endDate = it.endDate,
            status = it.getLogStatusLabel(),
            startDate = it.startDate,
            eventType = it.eventType,
            eventCode = it.eventCode,
            recordStatus = it.recordStatus,
            clientId = it.clientId,
            odometr = it.odometr,
            engineHours = it.engineHours,
            note = it.note,
            id = it.id,
            origin_code = it.origin_code
        )
        logsClone.add(log)
    }
    return logsClone
}

fun ContextWrapper.hasBluetoothPermissions(): Boolean {
    // Below API 31 these are install-time permissions, so the check returns true. From API 31 all
    // three runtime permissions must be granted, which is stricter than hasBluetoothPermission's
    // single check.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
    return listOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE,
    ).all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
}

// The graph code calls the date extensions in their static form.
private fun ddmmyyyy(date: DateTime): String = date.ddmmyyyy()

/**
 * Reads a stored date string in the zone from iPreference through the aliased extension.
 * drawLogSegment compares days with it.
 */
private fun datetime(date: String, iPreference: IPreference): DateTime = date.datetimeOf(iPreference)

/**
 * drawLogSegment uses this value as the end of a segment that is still open and as the day that
 * logDate is compared with.
 */
private fun datetime(iPreference: IPreference): DateTime = iPreference.datetimeOf()
