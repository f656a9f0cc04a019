/*
 * Persists details of a call, plus the user and co-user ids, as Kotpref-backed preferences.
 */
package com.caltafen.core.prefs

import com.chibatching.kotpref.KotprefModel

object CallPref : KotprefModel() {
    var wasFullScreenIntentSuccessful by booleanPref(false)
    var userUid by stringPref()
    var coUserUid by stringPref()
    var callId by stringPref()
    var callerId by stringPref()
    var callerName by stringPref()
    var coDriverCall by booleanPref()

    /**
     * Swaps the two ids, so userUid A with coUserUid B becomes B and A.
     */
    fun changeCodriver() {
        val oldCoUserUid = coUserUid
        coUserUid = userUid
        userUid = oldCoUserUid
    }

    fun clearCall() {
        callId = ""
        callerId = ""
        callerName = ""
        coDriverCall = false
    }
}
