/*
 * Checks whether a bearing moved far from the last sent one, tests ten-minute timestamp freshness,
 * and runs one sample check.
 */
@file:JvmName("TrackingPrefKt")

package com.caltafen.core.prefs

import kotlin.math.abs

fun main() {

    TrackingPref.sendedBearing = 5f
    var eu = 300f.hugeBearing()

    print(eu)

}

fun Float.hugeBearing(): Boolean{
    val diff = abs(TrackingPref.sendedBearing - this)
    // With sendedBearing 5 and rotationDegree 45, 300 gives diff 295, inside 45..315, so true.
    return diff > TrackingPref.rotationDegree && diff < 360 - TrackingPref.rotationDegree
}

fun Long.isValid(): Boolean = (this > (System.currentTimeMillis() - (10 * 60 * 1000)))
