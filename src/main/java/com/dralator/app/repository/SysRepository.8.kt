package com.dralator.app.repository

import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.AdverseData
import com.dralator.app.network.model.DeviceStatus
import com.dralator.app.network.model.FeedbackData
import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// This file shows part 8 of the SysRepository class. It covers the launched calls that send
// driving, shorthaul, device status, feedback and offline log data, and the helpers that post
// offline logs and power data. Members used here but declared elsewhere in the class:
//   val preferences: IPreference
//   suspend fun load(token: String): ArrayList<Log>
//   fun deleteOffline(data: List<Log>, token: String): Job
class SysRepository {

    lateinit var sys: SysApiInterface

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The ApiPref value is replaced with new_() only after the call returns without throwing, so a
     * failed send leaves the same value for the next attempt.
     */
    fun adversedriving(data: AdverseData) = scope.launch {
        try {
            sys.adversedriving(preferences.loadUserId(), preferences.loadUserToken(), data, ApiPref.adversedriving)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.adversedriving = new_()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same order as adversedriving: send first, then replace the ApiPref value.
     */
    fun shorthaul() = scope.launch {
        try {
            sys.shorthaul(preferences.loadUserId(), preferences.loadUserToken(), ApiPref.shorthaul)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.shorthaul = new_()
        } catch (ignored: Exception) {
        }
    }


    fun sendDeviceStatus(data: DeviceStatus) = scope.launch {
        try {
            sys.sendDeviceStatus(preferences.loadUserToken(), data, ApiPref.sendDeviceStatus)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.sendDeviceStatus = new_()
        } catch (ignored: Exception) {
        }
    }

    fun sendFeedback(data: FeedbackData) = scope.launch {
        try {
            sys.sendFeedback(preferences.loadUserToken(), data, ApiPref.sendFeedback)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.sendFeedback = new_()
        } catch (ignored: Exception) {
        }
    }

    fun sendOfflineLog() = scope.launch {
        if(preferences.loadOfflineDisabled()) return@launch

        val token = preferences.loadUserToken()

        val logs = load(token)

        // Power events: event type 6 with code 1 or 3
        postOfflinePower(logs.filter { (it.eventType == 6 && it.eventCode == 1)
                || (it.eventType == 6 && it.eventCode == 3) }, token)

        // Batches of ten, each launched after a further 5 s wait: 25 logs give three batches at
        // about 5, 10 and 15 s. postOfflineLog runs in its own coroutine, so the waits space out
        // starts, not completions.
        if(logs.isNotEmpty())
            logs.chunked(10).forEach {
                delay(5000)
                postOfflineLog(it, token)
            }

        val coToken = preferences.loadCoUserToken()

        // Skipped when no co-driver token is stored or it equals the driver's, so the same logs
        // are not sent twice.
        if(coToken.isEmpty() || token == coToken)
            return@launch

        val coLogs = load(coToken)

        if(coLogs.isEmpty())
            return@launch

        coLogs.chunked(10).forEach {
            delay(5000)
            postOfflineLog(it, coToken)
        }
    }

    /**
     * Runs in its own coroutine, alongside the log batches rather than before them.
     */
    private fun postOfflinePower(data: List<Log>, token: String) = scope.launch {
        postOfflinePowerTask(data, this@SysRepository, token)
    }

    private fun postOfflineLog(data: List<Log>, token: String) = scope.launch {
        val response = try {
            sys.sendOfflineLog(token, data, ApiPref.sendOfflineLog)
        } catch (e: Exception) {
            return@launch
        }

        // The value is replaced even on an unsuccessful response, but logs are deleted only on
        // success, so failed batches remain for a later run.
        try {
            ApiPref.sendOfflineLog = new_()

            if(response.isSuccessful) {
                deleteOffline(data, token)
            }
        } catch (e: Exception) {
        }
    }
}
