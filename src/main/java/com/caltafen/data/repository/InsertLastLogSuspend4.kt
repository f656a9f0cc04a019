/*
 * Fills in a Log's debug info, tracked coordinates and device address. When accumulation is
 * enabled, it also computes odometer and engine-hour deltas against the last power log. It then
 * sends the log through the suspend insert-last-log call and reports the outcome to the flow
 * collector. The collector first gets Loading, then a Success or Error. Follow-up work (reloading
 * logs, setting status, loading user info) is launched in the repository scope, so it runs without
 * holding up the emitted result.
 */
package com.caltafen.data.repository

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.InsertLastLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import org.json.JSONObject

internal class InsertLastLogSuspend4(
    private val log: Log,
    private val repository: SysRepositoryImpl
) {
    suspend fun invokeSuspend(collector: FlowCollector<DataState<Log?>>) {
        collector.emit(DataState.Loading)
    
        // These enrichment steps and the accumulation step sit outside the try block, so their
        // exceptions go to the caller instead of to handleFailure.
        log.debug_info = repository.getDebugInfoUseCase.getDebugInfo()
        log.coordinates = Coordinates(
            lat = TrackingPref.lastLat,
            lng = TrackingPref.lastLng
        )
        log.gpsCoordinates = Coordinates(
            lat = TrackingPref.validLatGps,
            lng = TrackingPref.validLngGps
        )
        log.eldCoordinates = Coordinates(
            lat = TrackingPref.validLatEld,
            lng = TrackingPref.validLngEld
        )
        log.fusedCoordinates = Coordinates(
            lat = TrackingPref.validLatFused,
            lng = TrackingPref.validLngFused
        )
        log.eldAddress = repository.preferences.loadDeviceAddress()
    
        // Accumulated fields are only touched when getLastPower returns Success; otherwise they
        // keep whatever the log already carried.
        if (repository.preferences.loadEnableAccumlated()) {
            val state = repository.getLastPower()
            if (state is DataState.Success) {
                // The delta is clamped at zero: odometr 1500 against a last power log of 1200
                // gives 300, while 1100 against 1200 gives 0.
                log.accumlatedOdometer =
                    maxOf(0, (log.odometr ?: 0) - ((state.data as Log?)?.odometr ?: 0))
                log.accumlatedEngine =
                    maxOf(0.0, (log.engineHours ?: 0.0) - ((state.data as Log?)?.engineHours ?: 0.0))
                // Truncate to two decimal places
                log.accumlatedEngine = (log.accumlatedEngine ?: 0.0).times(100).toInt() / 100.0
            }
        }
    
        try {
            val response = repository.sys.insertlastlogSuspend(
                repository.preferences.loadUserToken(),
                log,
                ApiPref.insertlastlog
            )
            val rawResponse = response.raw()
            // The value is replaced once any response arrives, whether or not it succeeded, but
            // not when the call throws.
            ApiPref.insertlastlog = new_()
            if (rawResponse.isSuccessful) {
                // The note match ignores case, and a null note never matches.
                if (log.getLogStatus() == LogParameterEnum.ON_DUTY.label && log.note?.lowercase() == "pti;") {
                    repository.scope.launch {
                        repository.loadLogs()
                    }
                }
                repository.appModel.mLastStatus = log.getLogStatus()
                // The body may be null or have no inserted entries, in which case Success(null) is
                // emitted.
                val insertlastlogResponse = response.body() as InsertLastLogResponse?
                collector.emit(
                    DataState.Success(
                        insertlastlogResponse?.inserted?.firstOrNull()
                    )
                )
                repository.scope.launch {
                    repository.suspendSetStatusAndLastDocument(log)
                }
            } else {
                val code = rawResponse.code
                // After the forced stop, the flow still goes on to emit Error with 401.
                if (code == 401) {
                    repository.forceStopUseCase.invoke()
                }
                if (code == 400) {
                    try {
                        // Reading a clone of the buffer leaves the error body unread for
                        // getUserShowMessage below. The body is expected to hold
                        // error.data.action; a null body, a missing key or a wrong type throws and
                        // is only logged.
                        if (response.errorBody()!!.source().buffer.clone().readUtf8().let { string ->
                                JSONObject(string).get("error") as JSONObject
                            }
                                .let { errorObject: JSONObject ->
                                    errorObject.get("data") as JSONObject
                                }
                                .let { dataObject: JSONObject ->
                                    dataObject.getString("action")
                                } == "update_user_info") {
                            repository.scope.launch {
                                repository.suspendLoadUserInfo()
                            }
                        }
                    } catch (e2: Exception) {
                        android.util.Log.e(repository.TAG, e2.toString())
                    }
                }
                val message = response.getUserShowMessage()
                collector.emit(DataState.Error(code, message))
            }
        } catch (e: Exception) {
            // Exceptions from the request or from the response handling all end up here.
            handleFailure(e, collector)
        }
    }
    
    private suspend fun handleFailure(e: Exception, collector: FlowCollector<DataState<Log?>>) {
        // An unknown host counts as offline, so the log is queued and the caller gets
        // Success(null) instead of an error.
        if (e is UnknownHostException) {
            NetworkConnection.isOffline.value = true
            repository.addOffline(log, repository.preferences.loadUserToken())
            collector.emit(DataState.Success(null))
        } else {
            val message = e.getUserShowMessage()
            // 600 stands in for an HTTP code, since no response exists.
            collector.emit(DataState.Error(600, message))
        }
    }
}
