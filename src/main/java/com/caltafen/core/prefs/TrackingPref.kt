/*
 * Kotpref-backed preferences holding position, bearing, speed and save time separately for gps,
 * fused and eld sources, plus address, city, last logged and last sent coordinates. A source's
 * coordinates are only read as usable when its save time passes isValid (saved within the last ten
 * minutes); otherwise the valid accessors return 0.0. trackingSourcee picks the first usable
 * source in gps, fused, eld order and writes it into trackingSource, and lastLat and lastLng go
 * through it, so reading them can change the stored source. sendedBearing lives only in memory and
 * resets with the process.
 */
package com.caltafen.core.prefs

import com.chibatching.kotpref.KotprefModel
import java.text.SimpleDateFormat
import java.util.Date

object TrackingPref : KotprefModel() {
    var address by stringPref("")

    var rotationDegree by intPref(45)

    var rotationEnabled by booleanPref(true)

    var latGps by floatPref(0f)
    var lngGps by floatPref(0f)
    var bearingGps by floatPref(0f)
    var speedGps by floatPref(0f)
    /**
     * Epoch milliseconds; isValid compares it against System.currentTimeMillis.
     */
    var lastGpsSavingTime by longPref(0L)

    var latFused by floatPref(0f)
    var lngFused by floatPref(0f)
    var bearingFusef by floatPref(0f)
    var speedFused by floatPref(0f)
    var lastFusedSavingTime by longPref(0L)

    var latEld by floatPref(0f)
    var lngEld by floatPref(0f)
    var bearingEld by floatPref(0f)
    var speedEld by floatPref(0f)
    var lastEldSavingTime by longPref(0L)

    var state by stringPref("")


    //eld, gps, fused
    var trackingSource by stringPref("gps")

    var locationName by stringPref("")

    var cityLat by floatPref(0f)
    var cityLng by floatPref(0f)

    var lastLogLat by floatPref(0f)
    var lastLogLng by floatPref(0f)

    var networkLocationDisabled by booleanPref(false)

    var sendedLat by floatPref(0f)
    var sendedLng by floatPref(0f)

    // Kept in memory only, not persisted
    var sendedBearing = 0f


    val validLatGps
        get() = if (lastGpsSavingTime.isValid()) latGps.toDouble() else 0.0

    val validLngGps get() = if (lastGpsSavingTime.isValid()) lngGps.toDouble() else 0.0

    val validLatFused get() = if (lastFusedSavingTime.isValid()) latFused.toDouble() else 0.0

    val validLngFused get() = if (lastFusedSavingTime.isValid()) lngFused.toDouble() else 0.0

    val validLatEld get() = if (lastEldSavingTime.isValid()) latEld.toDouble() else 0.0

    val validLngEld get() = if (lastEldSavingTime.isValid()) lngEld.toDouble() else 0.0

    /**
     * Both coordinates must be nonzero, so a fresh fix lying exactly on latitude or longitude zero
     * counts as unusable.
     */
    fun fusedValid() = validLatFused != 0.0 && validLngFused != 0.0

    fun gpsValid() = validLatGps != 0.0 && validLngGps != 0.0

    fun eldValid() = validLatEld != 0.0 && validLngEld != 0.0

    /**
     * Reading this getter also persists the chosen source into trackingSource.
     */
    val trackingSourcee: String
        get() {
            if (gpsValid()) {
                trackingSource = "gps"
                return "gps"
            } else if (fusedValid()) {
                trackingSource = "fused"
                return "fused"
            } else if (eldValid()) {
                trackingSource = "eld"
                return "eld"
            }
            // With no usable source it returns gps but leaves the stored trackingSource unchanged.
            return "gps"
        }

    fun lastLogLatLngValid() = lastLogLat != 0f && lastLogLng != 0f

    /**
     * Goes through trackingSourcee, so checking it may rewrite trackingSource.
     */
    fun lastLatLngValid() = lastLat != 0.0 && lastLng != 0.0

    fun cityLatLngValid() = cityLat != 0f && cityLng != 0f

    /**
     * Formats the newest of the three save times; with all three at 0 it still formats epoch zero
     * rather than returning an empty string.
     */
    fun lastUpdateTime(): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val lastDate =
            listOf(lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime).maxOrNull()?.let { sdf.format(Date(it)) }
        return lastDate ?: ""
    }


    val lastLat get() = when (trackingSourcee) {
            "gps" -> validLatGps
            "fused" -> validLatFused
            "eld" -> validLatEld
            else -> validLatGps
        }

    val lastLng get() = when (trackingSourcee) {
            "gps" -> validLngGps
            "fused" -> validLngFused
            "eld" -> validLngEld
            else -> validLngGps
        }

    /**
     * Latitude of the most recently saved source, regardless of its age.
     */
    val notNullableLat: Double get() {
        // Ties resolve by branch order: with gps 100, fused 200, eld 200, lastTime is 200, the gps
        // branch fails and fused matches, giving latFused.
        val lastTime = listOf(lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime).max()
        return when (lastTime) {
            lastGpsSavingTime -> latGps.toDouble()
            lastFusedSavingTime -> latFused.toDouble()
            lastEldSavingTime -> latEld.toDouble()
            else -> latGps.toDouble()
        }
    }

    /**
     * Longitude of the most recently saved source, regardless of its age.
     */
    val notNullableLng: Double get() {
        val lastTime = listOf(lastGpsSavingTime, lastFusedSavingTime, lastEldSavingTime).max()
        return when (lastTime) {
            lastGpsSavingTime -> lngGps.toDouble()
            lastFusedSavingTime -> lngFused.toDouble()
            lastEldSavingTime -> lngEld.toDouble()
            else -> lngGps.toDouble()
        }
    }

    /**
     * Uses the stored trackingSource as last written, without rechecking freshness.
     */
    fun getLastBearing(): Float = when(trackingSource){
        "eld" -> bearingEld
        "gps" -> bearingGps
        "fused" -> bearingFusef
        else -> bearingGps
    }

    /**
     * Priority here is eld, gps, fused, unlike the gps-first order of trackingSourcee.
     */
    fun getSpeed(): Float {
        return when {
            eldValid() -> speedEld
            gpsValid() -> speedGps
            fusedValid() -> speedFused
            else -> 0f
        }
    }
}
