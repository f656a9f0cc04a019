/*
 * Stores application-wide flags, identifiers and timestamps as Kotpref-delegated properties, so
 * each assignment is written to shared preferences and each read returns the stored value. The
 * private night-mode flag is mirrored into a Compose MutableState so the UI can observe theme
 * changes, and changeTheme keeps the two in step. setAppStateWithTime saves the state string
 * together with the current wall-clock time.
 */
package com.caltafen.core.prefs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.chibatching.kotpref.KotprefModel

/** Preferences holding application-wide state. */
object AppStatePref : KotprefModel() {

    var providerLogo: String by stringPref("https://us.provider.example/docs/images/logo.png")

    var provider: String by stringPref("ExampleProvider")

    var networkQuality by stringPref("good")

    var configSocketDisabled: Boolean by booleanPref(false)

    var appState: String by stringPref("")

    var appStateUpdateAt: Long by longPref(0)

    var currentPage by stringPref("")

    private var nightMode: Boolean by booleanPref(false)

    var eldConnection: Boolean by booleanPref(false)

    var lastEldConnectionTime by longPref(0)

    var deviceOnDiagnosticPt: Boolean by booleanPref()

    var mainActivityRunning: Boolean by booleanPref(false)

    var pipModeDisabled: Boolean by booleanPref()

    /**
     * This is a plain field, not a preference, so it is not persisted and starts as true each time
     * the object is initialized.
     */
    var screenOn = true

    var downloadId: Int by intPref()

    var isTablet: Boolean by booleanPref()

    var bundleVersion: String by stringPref()

    var logsGettingTime: Long by longPref(0L)

    var firebaseFcmToken: String by stringPref()

    var lastProtruxApiTime: String by stringPref()

    var lastSendedVersion: String by stringPref()

    /**
     * This is seeded from the stored flag when the object first initializes, and afterwards only
     * changeTheme updates it.
     */
    var nightModeState: MutableState<Boolean> = mutableStateOf(nightMode)

    var warningExpanded: Boolean by booleanPref(true)

    var violationExpanded: Boolean by booleanPref(true)

    var warningStateSetted: Boolean by booleanPref(false)

    var selectedServis: String by stringPref("")

    fun changeTheme() {
        nightMode = !nightMode
        nightModeState.value = nightMode
    }

    fun setAppStateWithTime(appState: String) {
        this.appState = appState
        appStateUpdateAt = System.currentTimeMillis()
    }
}
