/*
 * Derives health indicators for DeviceInfoUseCase. For each location source, it checks whether the
 * latitude in the latest matching log differs from the latitude saved in TrackingPref. It also
 * rates the active network link by bandwidth and tells whether that link runs over Wi-Fi. The
 * three coordinate checks share one selection rule and differ only in the coordinate they read.
 * The two network methods share one set of thresholds and differ only in their result type.
 */
package com.caltafen.domain.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.caltafen.core.enums.NetworkStatus
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference

class DiagnosticUtil(
    val context: Context,
    val preferences: IPreference,
) {
    fun checkEldCoordinates(list: List<Log>): Boolean {
        // By Kotlin precedence, this matches logs with eventCode 3 and eventType 1, or any log
        // with eventType 3, and takes the last such entry.
        val locInfo = list.lastOrNull { it.eventCode == 3 && it.eventType == 1 || it.eventType == 3 }
        // With no matching log the result is true. A log whose eldCoordinates is null also gives
        // true, because null never equals the stored Double.
        return locInfo?.let { it.eldCoordinates?.lat != TrackingPref.latEld.toDouble() } ?: true
    }

    fun checkFusedCoordinates(list: List<Log>): Boolean {
        val locInfo = list.lastOrNull { it.eventCode == 3 && it.eventType == 1 || it.eventType == 3 }
        return locInfo?.let { it.fusedCoordinates?.lat != TrackingPref.latFused.toDouble() } ?: true
    }

    fun checkGpsCoordinates(list: List<Log>): Boolean {
        val locInfo = list.lastOrNull { it.eventCode == 3 && it.eventType == 1 || it.eventType == 3 }
        return locInfo?.let { it.gpsCoordinates?.lat != TrackingPref.latGps.toDouble() } ?: true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getNetworkQuality(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager)
        val n = cm.activeNetwork
        val networkQuality = cm.getNetworkCapabilities(n)?.let {
            val downKbps = it.linkDownstreamBandwidthKbps
            val upKbps = it.linkUpstreamBandwidthKbps
            // Branches are tried in order on the estimated link bandwidth: up 100 gives
            // no_network; down 1000 with up 300 gives state_bad; down 1000 with up 600 gives
            // state_good; down 200 with up 600 gives state_bad; down 100 with up 600 gives
            // no_network. No active network or no capabilities also gives no_network.
            when {
                upKbps < 150 -> "no_network"
                downKbps > 150 && upKbps < 550 -> "state_bad"
                downKbps >= 550 -> "state_good"
                downKbps > 150 -> "state_bad"
                else -> "no_network"
            }
        } ?: "no_network"
        return networkQuality
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getNetworkStatus(): NetworkStatus {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager)
        val n = cm.activeNetwork
        val networkStatus = cm.getNetworkCapabilities(n)?.let {
            val downKbps = it.linkDownstreamBandwidthKbps
            val upKbps = it.linkUpstreamBandwidthKbps
            // Uses the same thresholds and branch order as getNetworkQuality, mapped to
            // NetworkStatus values instead of strings.
            when {
                upKbps < 150 -> NetworkStatus.NotWorking
                downKbps > 150 && upKbps < 550 -> NetworkStatus.Bad
                downKbps >= 550 -> NetworkStatus.Good
                downKbps > 150 -> NetworkStatus.Bad
                else -> NetworkStatus.NotWorking
            }
        } ?: NetworkStatus.NotWorking
        return networkStatus
    }

    fun isWifi(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities is treated as not Wi-Fi.
        val n: Network = cm.activeNetwork ?: return false
        val network = cm.getNetworkCapabilities(n) ?: return false
        return network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
