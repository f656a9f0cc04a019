package com.dralator.app.commons

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

const val ACTION_START_LOCATION = "example.gpstracker.ACTION_START_LOCATION"
const val ACTION_STOP_LOCATION = "example.gpstracker.ACTION_STOP_LOCATION"

const val LOCATION_SERVICE_ID = 123456
const val CONNECTED_DEVICE_CHANNEL = "connected_device_channel"
const val UPDATE_CHANNEL = "update_channel"

const val LOCATION_BASE_URL = "https://maps.googleapis.com/maps/api/geocode/"

const val MALFUNCTION = "malfunction"

const val CREATOR_AUTO = "auto"
const val CREATOR_DRIVER = "driver"

const val DRIVING_POP_UP_SPEED = 10
const val DRIVING_POP_UP_STATIONARY_TIME = 5000L
const val DRIVING_POP_UP_COUNTDOWN_TIME = 60000L

const val TRAILER_DEFECTS = "TRAILER_DEFECTS"
const val UNIT_DEFECTS = "UNIT_DEFECTS"
const val NO_DEFECTS_FOUND = "No defects found"
const val FIXED = "Fixed"
const val WORKING_ON_IT = "Working on it"

const val WEBHOOK_BASE_URL = "https://webhook.site/"

var latLngCoordinate = Coordinates(0.0, 0.0)
var gpsLatLngCoordinate = Coordinates(0.0, 0.0)
var eldLatLngCoordinate = Coordinates(0.0, 0.0)
var fusedLatLngCoordinate = Coordinates(0.0, 0.0)
var latLng = "0.0,0.0"
var eldLatLng = "0.0,0.0"
var gpsLatLng = "0.0,0.0"
var fusedLatLng = "0.0,0.0"

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
fun Context.longtoast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

/**
 * With two or more logs lacking an end date, only the first of them is dropped, so three open logs
 * leave two. remove() takes out the first element equal to it.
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
 * Reads in 8 KB chunks, so large files are never loaded whole. The result is 32 lowercase hex
 * characters.
 */
fun File.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(this).use { fis ->
        var bytesCount = 0
        val byteArray = ByteArray(8192)
        while (fis.read(byteArray).also { bytesCount = it } != -1) {
            digest.update(byteArray, 0, bytesCount)
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

/**
 * "First" follows list order, not the earliest time. The selected log qualifies itself if its
 * event code is 3 and it is in the list.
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
 * Takes the last match in list order whose end is at or before the selected start.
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

fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: androidx.lifecycle.Observer<T>
) {
    // Removing before forwarding keeps a value set inside the callback from reaching this observer
    // again.
    observe(lifecycleOwner, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

fun List<Log>.lastActiveLog(): Log? {
    val active = this.active()
    // Null when no log is active.
    return if (active.isEmpty()) null
    else active.last()
}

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

fun List<Log>.notes(): String {
    val list = arrayListOf<String>()
    this.active().forEach {
        if (!it.note.isNullOrEmpty())
            list.add(it.note!!)
    }

    // Unlike documents and trailers, notes are joined with no separator, so "a" and "b" give "ab".
    return list.distinct().joinToString("")
}

fun Context.sendBroadcast(key: String, value: String? = null, valueBool: Boolean? = null) {
    val intent = Intent("BACKGROUND_LOG")
    // Restricting the package keeps the intent inside this app.
    intent.setPackage(this.packageName)
    // An empty string counts as absent, so the Boolean is sent instead, even when it is null.
    if (value.isNullOrEmpty())
        intent.putExtra(key, valueBool as Serializable?)
    else
        intent.putExtra(key, value)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * A missing setting counts as disabled.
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
 * Every upstream exception is swallowed and the flow simply completes, so collectors never see the
 * failure.
 */
inline fun <T> Flow<T>.handleErrors(): Flow<T> =
    catch { }

fun Context.clearAppData() {
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
}

/**
 * Padding is 0, so this returns a same-size ARGB_8888 copy.
 */
fun Bitmap.addPadding(context: Context): Bitmap =
    addPaddingTopForBitmap(this, 0, context.resources.getColor(android.R.color.transparent))

/**
 * The chain runs top, bottom, right, then left with the same amount on every side. A 100x50 bitmap
 * with 10 becomes 120x70. Each step allocates a new bitmap and leaves its input untouched.
 */
fun addPaddingTopForBitmap(bitmap: Bitmap, paddingTop: Int, color: Int): Bitmap {
    val height = bitmap.height + paddingTop
    val width = bitmap.width
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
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
 * A missing file reports 0.0. Each unit divides by 1024, so 2048 bytes is 2.0 KB.
 */
val File.size get() = if (!this.exists()) 0.0 else this.length().toDouble()
val File.sizeInKb get() = size / 1024
val File.sizeInMb get() = sizeInKb / 1024
val File.sizeInGb get() = sizeInMb / 1024
val File.sizeInTb get() = sizeInGb / 1024

/**
 * Each entry is read as "lon/lat" but written as "lat/lon", so ["10/20", "30/40"] gives
 * "30.0/20.0". An empty list gives "NaN/NaN", and a non-numeric part throws NumberFormatException.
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
