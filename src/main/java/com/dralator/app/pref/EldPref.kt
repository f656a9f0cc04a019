/*
 * Keeps ELD connection details and engine state in preferences; canSend uses the last saved
 * address and time to decide whether the stored address may be reported again.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel
import com.iosix.eldblelib.EldEngineStates

object EldPref : KotprefModel() {
    var eldConnected by booleanPref(false)
    var name by stringPref("")
    var address by stringPref("")
    var regId by stringPref("")
    var regIdentifier by stringPref("")
    var savedEldAddress by stringPref("")
    var saveEldSavingTime by longPref(0)
    var engineState by stringPref(EldEngineStates.ENGINE_INVALID.name)
    var autoConnect by booleanPref(false)
    var eldVersion by stringPref("")
    var lastPtUpdateTime by longPref(0)
    var virtualDashboard by stringPref("")

    // A new ELD address can be sent at once; the same one at most every 30 minutes
    fun canSend(): Boolean {
        // While saveEldSavingTime is at its default of 0, the time check always passes; nothing
        // here updates either saved field.
        return address != savedEldAddress ||
                saveEldSavingTime < System.currentTimeMillis() - (30 * 60 * 1000)
    }
}
