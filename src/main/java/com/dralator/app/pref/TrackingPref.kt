package com.dralator.app.pref

import kotlin.math.abs

fun Float.hugeBearing(): Boolean {
    val absBearing = abs(TrackingPref.sendedBearing - this)
    val rotationDegree = TrackingPref.rotationDegree

    // Wraps around 360: with rotationDegree 10, a difference of 355 counts as small.
    return absBearing > rotationDegree && absBearing < 360 - rotationDegree
}

fun main() {
    TrackingPref.sendedBearing = 5f
    print(300f.hugeBearing())
}

fun Long.isValid(): Boolean {
    return this > (System.currentTimeMillis() - (10 * 60 * 1000)) //eld data isn't older 10 minutes
}
