/*
 * Reads the active network through ConnectivityManager to report Wi-Fi use and a bandwidth grade.
 * It also compares a log's stored latitude with the latitudes kept in TrackingPref. The two
 * grading methods share the same thresholds, one returning a text key and the other a drawable id,
 * so a change to one should be mirrored in the other. The three coordinate checks share one
 * search: the last log in list order that is driving (type 1, code 3, DRIVING in LogParameterEnum)
 * or any type 3 (PERSONAL_CONVEYANCE, YARD_MODE).
 */
package com.dralator.app.commons

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dralator.app.R
import com.dralator.app.network.model.Log
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import javax.inject.Inject

class DiagnosticUtil @Inject constructor
    (val context: Context,
     val preferences: IPreference
) {

    // Returns false when there is no active network or its capabilities are unavailable, and
    // otherwise only whether the Wi-Fi transport is present.
    fun isWifi(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    fun getNetworkQuality(): String {
        var result = "no_network"
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            val downSpeed = networkCapabilities.linkDownstreamBandwidthKbps
            val upSpeed = networkCapabilities.linkUpstreamBandwidthKbps

            // Null capabilities leave no_network. state_good needs both directions at 550 kbps or
            // more. For example, down 1000 with up 300 gives state_bad, down 400 with up 600 gives
            // state_bad, and down 100 with up 600 stays no_network.
            if(upSpeed < 150){
                result = "no_network"
            } else if (downSpeed > 150 && upSpeed < 550) {
                result = "state_bad"
            } else if (downSpeed >= 550) {
                result = "state_good"
            } else if (downSpeed > 150) {
                result = "state_bad"
            }
        }
        return result
    }

    // Same thresholds and branch order as getNetworkQuality, returning the matching drawable id
    // instead of a text key.
    fun checkNetworkQuality(): Int {
        var result = R.drawable.ic_no_network
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            val downSpeed = networkCapabilities.linkDownstreamBandwidthKbps
            val upSpeed = networkCapabilities.linkUpstreamBandwidthKbps

            if(upSpeed < 150){
                result = R.drawable.ic_no_network
            } else if (downSpeed > 150 && upSpeed < 550) {
                result = R.drawable.ic_state_bad
            } else if (downSpeed >= 550) {
                result = R.drawable.ic_state_good
            } else if (downSpeed > 150) {
                result = R.drawable.ic_state_bad
            }
        }
        return result
    }

    // Returns true when the list is empty or has no matching log. Otherwise it returns true only
    // when the found log's eldCoordinates latitude is not exactly equal to TrackingPref.latEld as
    // a Double.
    fun checkEldCoordinates(logs: List<Log>): Boolean {
        var res = true
        var resLog: Log? = null
        for (log in logs.reversed()) {
            val code = log.eventCode
            val type = log.eventType
            if ((code == 3 && type == 1) || type == 3) {
                resLog = log
                break
            }
        }
        if (resLog != null) {
            // A null eldCoordinates gives a null latitude, which never equals a Double, so the
            // result is true.
            res = resLog.eldCoordinates?.lat != TrackingPref.latEld.toDouble()
        }


        return res
    }

    // Same search and rule as checkEldCoordinates, using gpsCoordinates and TrackingPref.latGps.
    fun checkGpsCoordinates(logs: List<Log>): Boolean {
        var res = true
        var resLog: Log? = null
        for (log in logs.reversed()) {
            val code = log.eventCode
            val type = log.eventType
            if ((code == 3 && type == 1) || type == 3) {
                resLog = log
                break
            }
        }
        if (resLog != null) {
            res = resLog.gpsCoordinates?.lat != TrackingPref.latGps.toDouble()
        }


        return res
    }

    // Same search and rule as checkEldCoordinates, using fusedCoordinates and
    // TrackingPref.latFused.
    fun checkFusedCoordinates(logs: List<Log>): Boolean {
        var res = true
        var resLog: Log? = null
        for (log in logs.reversed()) {
            val code = log.eventCode
            val type = log.eventType
            if ((code == 3 && type == 1) || type == 3) {
                resLog = log
                break
            }
        }
        if (resLog != null) {
            res = resLog.fusedCoordinates?.lat != TrackingPref.latFused.toDouble()
        }


        return res
    }

}
