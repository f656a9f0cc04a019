/*
 * Keeps the user's settings in Kotpref-backed preferences and mirrors some of them in Compose
 * states so the UI recomposes when they change. Each mutator writes the persisted field and its
 * state together; the states read the stored value only once, when this object is first touched.
 * getHost and getUrl both pick a server address by the same precedence and fall back to the
 * caller's base URL.
 */
package com.caltafen.core.prefs

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import com.chibatching.kotpref.KotprefModel
import androidx.compose.runtime.mutableStateOf

object UserPref : KotprefModel() {
    var _feedbackBanner by booleanPref(default = true)

    var lg by stringPref("")
    var pss by stringPref("")

    var colg by stringPref("") //codriverLogin
    var copss by stringPref("") //codriverPassword

    /**
     * Swaps the primary credentials with the codriver ones. The locals keep the old primary pair,
     * because the first two assignments overwrite it before it is copied into colg and copss.
     */
    fun changeCodriverPassword(){
        val lg = lg
        val pss = pss

        this.lg = colg
        this.pss = copss

        colg = lg
        copss = pss
    }

    var leave by booleanPref(false)
    var customUrl by stringPref("")
    var customUrlLeaveTruck by stringPref("")
    var customHostV2 by stringPref("")
    var debugUrl by stringPref("")

    /** Where the app's own updates are downloaded from (the release's link follows it). */
    var updatesUrl by stringPref("https://updates.example/")

    private var _bigVersion by booleanPref(default = false)
    var userSetClassicVersion by booleanPref(default = false)

    /**
     * Initialised once from _bigVersion, so later writes must go through changeUiVersion to keep
     * the state and the stored flag in step.
     */
    var bigVersion = mutableStateOf(_bigVersion)
    var zoomEnabled = mutableStateOf(false)
    var feedbackBanner = mutableStateOf(_feedbackBanner)

    fun changeUiVersion(context: Context) {
        val wasBigVersion = bigVersion.value
        val newValue = !wasBigVersion
        _bigVersion = newValue
        bigVersion.value = newValue

        // True only when switching from the big version back to classic while the current
        // densityDpi is above DENSITY_DEVICE_STABLE. Any other switch sets it to false.
        userSetClassicVersion = context.resources.configuration.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE && wasBigVersion
    }

    fun getHost(baseUrl: String): String {
        return if (customHostV2.isNotEmpty() && customHostV2.startsWith("http")){
            // A trailing slash is stripped from the custom host
            val url = if (customHostV2.last() == '/') customHostV2.substring(0, customHostV2.length - 1) else {
                Log.e("BaseUrl", "68 $customHostV2")
                customHostV2
            }
            url
        }else if (customUrl.isNotEmpty()){
            Log.e("BaseUrl", "73 $customUrl")
            customUrl
        } else if (debugUrl.isNotEmpty()){
            Log.e("BaseUrl", "79 $debugUrl")
            debugUrl
        }else{
            Log.e("BaseUrl", "83 $baseUrl")
            baseUrl
        }
    }

    /**
     * Same precedence and trimming as getHost.
     */
    fun getUrl(baseUrl: String): String{
        return if (customHostV2.isNotEmpty() && customHostV2.startsWith("http")){
            // A trailing slash is stripped from the custom host
            val url = if (customHostV2.last() == '/') customHostV2.substring(0, customHostV2.length - 1) else {
                Log.e("", "40 $customHostV2")
                customHostV2
            }
            url
        }else if (customUrl.isNotEmpty()){
            Log.e("BaseUrl", "46 $customUrl")
            customUrl
        } else if (debugUrl.isNotEmpty()){
            Log.e("BaseUrl", "52 $debugUrl")
            debugUrl
        }else{
            Log.e("BaseUrl", "56 $baseUrl")
            baseUrl
        }
    }

    /**
     * Persists the closed banner and updates its state in the same call, so the banner hides at
     * once and stays hidden after a restart.
     */
    fun setBannerClosed() {
        _feedbackBanner = false
        feedbackBanner.value = false
    }
}
