/*
 * Keeps connection, version and notification settings in SharedPreferences through Kotpref
 * property delegates on one shared singleton, so every caller reads and writes the same stored
 * values.
 */
package com.caltafen.core.prefs

import com.chibatching.kotpref.KotprefModel

object EldPref : KotprefModel() {

    var eldConnected by booleanPref(false)

    /**
     * Reads -1 until a value has been stored.
     */
    var lastRegenId by intPref(-1)


    var name by stringPref("")

    var address by stringPref("")


    var regId by stringPref("")

    var regIdentifier by stringPref("")

    var savedEldAddress by stringPref("")

    var saveEldSavingTime by longPref(0L)

    var engineState by stringPref("")

    var autoConnect by booleanPref(false)

    var eldVersion by stringPref("")

    var speedNotificationIgnoreTime by longPref(0L)

    var codriverDrivingIgnoreTime by longPref(0L)

    var dontShowSpeedNotification by booleanPref(false)

    var virtualDashboard by stringPref("")

    var deletetDvirList by stringPref("")

    var lastConnectedType by stringPref("")

    var lastConnectedAddress by stringPref("")

    var lastConnectedProtruxAddress by stringPref("")

    /**
     * The default is evaluated once, when this object initializes, so reads before any write
     * return that moment's time rather than the current one.
     */
    var lastProtruxHistoryDate by longPref(System.currentTimeMillis())

    var mcuVersion by stringPref("")

    var bleVersion by stringPref("")
}
