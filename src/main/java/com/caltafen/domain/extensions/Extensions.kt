/*
 * Location and messaging helpers: coordinate distances in miles or kilometers rounded to two
 * decimals, "lat,lng" parsing, a location-setting check, in-process BACKGROUND_LOG broadcasts and
 * offline DVIR conversion. Only the two-argument distance touches shared TrackingPref state.
 */
package com.caltafen.domain.extensions

import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.DvirDataOffline
import kotlin.math.roundToInt

// Distance in miles, rounded to two decimals
fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val locationA = Location("location1")
    locationA.latitude = lat1
    locationA.longitude = lng1

    val locationB = Location("location2")
    locationB.latitude = lat2
    locationB.longitude = lng2
    // distanceTo returns meters, so dividing by 1000 and multiplying by 0.621371 gives miles, and
    // the extra *100 before rounding keeps two decimals; e.g. 1609.34 m gives 100.0, then 1.0.
    val distance = locationB.distanceTo(locationA).toDouble() / 1000 * .621371 * 100
    return distance.roundToInt() / 100.0
}

/**
 * Measures from the point held in TrackingPref; when that point is not valid, the given point is
 * stored first, which gives 0.0. The stored point is never advanced here.
 */
fun distance(lat2: Double, long2: Double): Double {
    if (!TrackingPref.lastLogLatLngValid()) {
        TrackingPref.lastLogLat = lat2.toFloat()
        TrackingPref.lastLogLng = long2.toFloat()
    }
    val milesDifference = if (TrackingPref.lastLogLatLngValid()) {
        val lat1 = TrackingPref.lastLogLat.toDouble()
        val long1 = TrackingPref.lastLogLng.toDouble()
        val locationA = Location("location1")
        locationA.latitude = lat1
        locationA.longitude = long1

        val locationB = Location("location2")
        locationB.latitude = lat2
        locationB.longitude = long2
        locationB.distanceTo(locationA).toDouble() / 1000 * .621371
    } else 0.0

    return (milesDifference * 100).roundToInt() / 100.0
}

fun distanceKm(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
    val locationA = Location("location1")
    locationA.latitude = lat1
    locationA.longitude = long1

    val locationB = Location("location2")
    locationB.latitude = lat2
    locationB.longitude = long2
    // The result is in kilometers only; e.g. 1234.5 m gives 1.2345, then 123.45 rounds to 123,
    // giving 1.23.
    val dist = locationB.distanceTo(locationA).toDouble() / 1000
    return (dist * 100).roundToInt() / 100.0
}


fun Context.isLocationEnabled(): Boolean {
    return try {
        // A missing setting is treated as disabled, and any nonzero mode counts as enabled.
        Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != 0
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * Expects "lat,lng"; without a comma, both functions parse the whole string, and non-numeric text
 * throws NumberFormatException.
 */
fun String.lat() = substringBefore(",", this).toDouble()
fun String.lng() = substringAfter(",").toDouble()

/**
 * The JVM name avoids a clash with the extension below, which compiles to the same static
 * signature.
 */
@JvmName("sendBroadcastFrom")
fun sendBroadcast(context: Context, key: String, value: String?, valueBool: Boolean?) = context.sendBroadcast(key, value, valueBool)

fun Context.sendBroadcast(key: String, value: String? = null, valueBool: Boolean? = null) {
    val intent = Intent("BACKGROUND_LOG")
    intent.setPackage(packageName)
    // A null or empty text value sends the boolean extra instead, and that boolean may itself be
    // null.
    if (value.isNullOrEmpty())
        intent.putExtra(key, valueBool)
    else
        intent.putExtra(key, value)
    val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    localBroadcastManager.sendBroadcast(intent)
}

fun DvirDataOffline.toDvirData(): DvirData {

    // Copies each field one-for-one and flags the result as offline.
    return DvirData(
        status = status,
        comment = comment,
        defects = defects,
        trailer = trailer,
        date = date,
        fixedDate = fixedDate,
        address = address,
        driver_signature = driver_signature,
        mechanic_signature = mechanic_signature,
        coordinates = coordinates,
        odometr = odometr,
        isOffline = true,
        upload_driver = upload_driver,
        upload_mechanic = upload_mechanic

    )
}
