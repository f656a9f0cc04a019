/*
 * Keeps the last known positions from three sources, gps, fused and eld, each with its saving
 * time. The getters return 0.0 for a source whose time is over ten minutes old, and zero means
 * invalid everywhere in this file. lastLat and lastLng choose a source through getTrackingSourcee,
 * which also writes trackingSource, so reading them changes stored state that lastBearing reads
 * later.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel
import com.dralator.app.commons.distanceMeter
import com.dralator.app.utils.RemoteConfigUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

fun Float.hugeBearing(): Boolean {
    // Angles wrap at 360, so a difference near 360 counts as small. With sendedBearing 5, the
    // value 300 gives 295, which is above 45 and below 315, so the result is true. The value 355
    // gives 350, which is not below 315, so the result is false.
    val absBearing = abs(TrackingPref.sendedBearing - this)
    val rotationDegree = TrackingPref.rotationDegree

    return absBearing > rotationDegree && absBearing < 360 - rotationDegree
}

fun main() {
    TrackingPref.sendedBearing = 5f
    print(300f.hugeBearing())
}

/**
 * Compares a millisecond timestamp with the current time; the default of 0 is never valid.
 */
fun Long.isValid(): Boolean {
    return this > (System.currentTimeMillis() - (10 * 60 * 1000)) //eld data isn't older 10 minutes
}

object TrackingPref : KotprefModel() {

    var address by stringPref("")
    var rotationDegree by intPref(45)

    var rotationEnabled by booleanPref(true)

    var latGps by floatPref(0f)
    var lngGps by floatPref(0f)
    var bearingGps by floatPref(0f)
    var speedGps by floatPref(0f)
    var lastGpsSavingTime by longPref(0)

    var latFused by floatPref(0f)
    var lngFused by floatPref(0f)
    var bearingFusef by floatPref(0f)
    var speedFused by floatPref(0f)
    var lastFusedSavingTime by longPref(0)

    var latEld by floatPref(0f)
    var lngEld by floatPref(0f)
    var bearingEld by floatPref(0f)
    var speedEld by floatPref(0f)
    var lastEldSavingTime by longPref(0)

    var state by stringPref("")
    var trackingSource by stringPref("gps")
    var locationName by stringPref("")

    var cityLat by floatPref(0f)
    var cityLng by floatPref(0f)

    var lastLogLat by floatPref(0f)
    var lastLogLng by floatPref(0f)

    var networkLocationDisabled by booleanPref(false)

    var sendedLat by floatPref(0f)
    var sendedLng by floatPref(0f)

    private fun isValid(time: Long) = time.isValid()

    /**
     * Zero stands for no usable fix, so gpsValid and the other checks treat a stale source the
     * same as one that was never saved.
     */
    val latGps_2: Double
        get() = if (isValid(lastGpsSavingTime)) latGps.toDouble() else 0.toDouble()

    val lngGps_2: Double
        get() = if (isValid(lastGpsSavingTime)) lngGps.toDouble() else 0.toDouble()

    val latFused_2: Double
        get() = if (isValid(lastFusedSavingTime)) latFused.toDouble() else 0.toDouble()

    val lngFused_2: Double
        get() = if (isValid(lastFusedSavingTime)) lngFused.toDouble() else 0.toDouble()

    val latEld_2: Double
        get() = if (isValid(lastEldSavingTime)) latEld.toDouble() else 0.toDouble()

    val lngEld_2: Double
        get() = if (isValid(lastEldSavingTime)) lngEld.toDouble() else 0.toDouble()

    val lastLat: Double
        get() {
            // Reading this property can rewrite trackingSource as a side effect.
            val src = getTrackingSourcee()
            return when (src) {
                "gps" -> latGps_2
                "fused" -> latFused_2
                "eld" -> latEld_2
                else -> latGps_2
            }
        }

    // Latitude from whichever source was saved most recently, regardless of validity
    val notNullableLat: Double
        get() = when (listOf(lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime).max()!!) {
            // If two times tie for the maximum, the earlier branch wins; if all times are 0, the
            // gps value is returned.
            lastGpsSavingTime -> latGps.toDouble()
            lastFusedSavingTime -> latFused.toDouble()
            lastEldSavingTime -> latEld.toDouble()
            else -> latGps.toDouble()
        }

    val notNullableLng: Double
        get() = when (listOf(lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime).max()!!) {
            lastGpsSavingTime -> lngGps.toDouble()
            lastFusedSavingTime -> lngFused.toDouble()
            lastEldSavingTime -> lngEld.toDouble()
            else -> lngGps.toDouble()
        }

    val lastLng: Double
        get() {
            val src = getTrackingSourcee()
            return when (src) {
                "gps" -> lngGps_2
                "fused" -> lngFused_2
                "eld" -> lngEld_2
                else -> lngGps_2
            }
        }

    val lastBearing: Float
        get() {
            // Uses the stored trackingSource without refreshing it, so it follows the last
            // getTrackingSourcee call, and bearings are not checked for staleness.
            return when (trackingSource) {
                "gps" -> bearingGps
                "fused" -> bearingFusef
                "eld" -> bearingEld
                else -> bearingGps
            }
        }

    /**
     * This is a plain field rather than a preference delegate, so it lives only in memory and is 0
     * each time the process starts.
     */
    var sendedBearing: Float = 0f

    fun cityLatLngValid() = cityLat != 0f && cityLng != 0f
    fun lastLogLatLngValid() = lastLogLat != 0f && lastLogLng != 0f
    /**
     * Reading lastLat and lastLng runs getTrackingSourcee once for each.
     */
    fun lastLatLngValid() = lastLat != 0.0 && lastLng != 0.0

    fun gpsValid() = latGps_2 != 0.0 && lngGps_2 != 0.0
    fun fusedValid() = latFused_2 != 0.0 && lngFused_2 != 0.0
    fun eldValid() = latEld_2 != 0.0 && lngEld_2 != 0.0

    // Picks the first valid source (gps, fused, eld) and stores it as the tracking source
    fun getTrackingSourcee(): String {
        // When no source is valid, trackingSource keeps its previous value but gps is returned.
        return when {
            gpsValid() -> {
                trackingSource = "gps"
                "gps"
            }
            fusedValid() -> {
                trackingSource = "fused"
                "fused"
            }
            eldValid() -> {
                trackingSource = "eld"
                "eld"
            }
            else -> "gps"
        }
    }

    val speed: Float
        get() {
            // This order puts eld first, unlike getTrackingSourcee, so speed and position can come
            // from different sources.
            return when {
                eldValid() -> speedEld
                gpsValid() -> speedGps
                fusedValid() -> speedFused
                else -> 0f
            }
        }

    fun lastUpdateTime(): String {
        // Formats the newest of the three times using the default time zone and locale.
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        return arrayListOf(
            lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime
        ).maxOrNull()?.let { formatter.format(Date(it)) } ?: ""
    }

    fun canSendLocation(): Boolean {
        // With the remote flag on, a location can be sent only when distanceMeter from the current
        // position to the last sent one is over 50. If no source is valid, lastLat and lastLng are
        // 0.0, so the distance is measured from that point.
        return if (RemoteConfigUtils.getLocationSend50()) {
            distanceMeter(
                lastLat,
                lastLng,
                sendedLat.toDouble(),
                sendedLng.toDouble()
            ) > 50
        } else
            true
    }


}
