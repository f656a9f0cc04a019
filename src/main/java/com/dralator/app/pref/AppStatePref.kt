/*
 * Keeps app-wide flags and strings in shared preferences through Kotpref; each one defaults to
 * empty or false.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel

object AppStatePref : KotprefModel() {
    var appState by stringPref("")
    var currentPage by stringPref("")
    var lastNetworkChangeTime by stringPref("")
    var nightMode by booleanPref(false)
    var eldConnection by booleanPref(false)
    var deviceOnDiagnosticPt by booleanPref(false)
    var mainActivityRunning by booleanPref(false)
}
