/*
 * Keeps the last known odometer, engine hours and coordinates, each defaulting to zero.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel

object IosixFreezePref : KotprefModel() {
    var lastOdometer by intPref(0)
    var lastEngHours by floatPref(0F)
    var lastLat by floatPref(0F)
    var lastLng by floatPref(0F)
}
