/*
 * Wraps Firebase Remote Config for the build version, a link and feature flags. init must run
 * before any getter, because the lateinit config is assigned there and reading it earlier throws.
 * Setup applies a one-hour minimum fetch interval and local defaults. It then starts an
 * asynchronous fetch-and-activate that nothing waits for, so getters return defaults or earlier
 * activated values until it completes.
 */
package com.dralator.app.utils

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"

    private const val VERSION = "buildVersion"
    private const val VERSION_NAME = "buildName"
    private const val LINK = "link"
    private const val EXTRA_INFO = "extra_info"
    private const val LOCATION_SEND_50 = "location_send_50"
    private const val DIAGNOSTIC = "diagnostic"


    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        VERSION to 610,
        VERSION_NAME to "4.7.0",
        LINK to false,
        EXTRA_INFO to false,
        LOCATION_SEND_50 to false,
        DIAGNOSTIC to true
    )

    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init() {
        remoteConfig = getFirebaseRemoteConfig()
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // 60 * 60 = 3600 seconds between real fetches.
            minimumFetchIntervalInSeconds = 60 * 60
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(DEFAULTS)
        // Returns at once; the listener only logs when the fetch finishes.
        remoteConfig.fetchAndActivate().addOnCompleteListener { Log.d(TAG, "addOnCompleteListener") }
        return remoteConfig
    }

    fun getVersion(): Double {
        // The integer default 610 is read back as 610.0.
        return remoteConfig.getDouble(VERSION)
    }

    fun getVersionName(): String {
        return remoteConfig.getString(VERSION_NAME)
    }

    fun getLink(): String {
        // Read as text, so with only the boolean default this returns "false".
        return remoteConfig.getString(LINK)
    }
    fun getExtraInfo(): Boolean {
        return remoteConfig.getBoolean(EXTRA_INFO)
    }

    fun getDiagnostic(): Boolean {
        return remoteConfig.getBoolean(DIAGNOSTIC)
    }

    fun getLocationSend50(): Boolean {
        return remoteConfig.getBoolean(LOCATION_SEND_50)
    }
}
