/*
 * Builds automatically created driver log records from stored device state and hands them to
 * SysRepository for saving. Every builder reads the last position and address from TrackingPref,
 * reads odometer, engine hours, shipping document and trailer from the preferences, and gives
 * start and end the same timestamp. The two coroutine builders do nothing unless a user token is
 * stored, and they turn the malfunction code into a note label. insertLog and insertLogOut build
 * their record directly on the calling thread. getLastLog writes a ten-second deadline into
 * ApiTime before it asks the repository.
 */
package com.dralator.app.extensions

import android.content.Context

import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.lat
import com.dralator.app.commons.lng
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.repository.SysRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Launches the work in scope and returns the Job, so the caller can join or cancel it. The log.d
 * messages use tag.
 */
private fun insertDiagnosticLogs(
    scope: CoroutineScope,
    preferences: IPreference,
    context: Context,
    sysRepository: SysRepository,
    status: String,
    eventType: Int,
    eventCode: Int,
    malfunctionCode: String? = null,
    signature: String? = null,
    token: String? = null,
    specificDate: String? = null,
    tag: String = ""
): Job {
    return scope.launch {
        val user_token = preferences.loadUserToken()

        // If loadUserToken returns an empty string, no Log is built or saved, and the Job
        // completes having done nothing.
        if (user_token.isNotEmpty()) {

            val latitude = TrackingPref.lastLat
            val longitude = TrackingPref.lastLng
            val currentTime = currentDateTime(context).toString()
            val address = TrackingPref.address
            val coordinates = Coordinates(latitude, longitude)

            // Odometer and engine hours are read once as snapshots. Engine hours are converted to
            // Double because that is the type Log expects.
            val odometer = preferences.loadLastOdometrStat()
            val enginehour = preferences.loadEngineHoursStat()

            val shippingDocVal = preferences.loadShippingDoc()
            val trailerNumberVal = preferences.loadTrailer()

            val log = Log(
                eventCode = eventCode,
                eventType = eventType,
                address = address,
                coordinates = coordinates,
                startDate = currentTime,
                id = null,
                endDate = currentTime,
                status = status,
                odometr = odometer,
                engineHours = enginehour.toDouble(),
                creator = "auto",
                malfunction_diagnostic = malfunctionCode,
                driverSignature = signature,
                shippingDocument = shippingDocVal,
                trailer = trailerNumberVal,
            )

            // The note comes from comparing malfunctionCode with each listed entry's eventCode as
            // a string. For example, a code equal to NETWORK_OFF.eventCode.toString() gives
            // NETWORK_OFF.label. A null or unmatched code falls to the DIAGNOSTIC_CLEARED label.
            log.note = when (malfunctionCode) {

                LogParameterEnum.MALFUNCTION_CLEARED.eventCode.toString() -> {
                    LogParameterEnum.MALFUNCTION_CLEARED.label
                }

                LogParameterEnum.NETWORK_OFF.eventCode.toString() -> {
                    LogParameterEnum.NETWORK_OFF.label
                }

                LogParameterEnum.NETWORK_ON.eventCode.toString() -> {
                    LogParameterEnum.NETWORK_ON.label
                }

                LogParameterEnum.ELD_DISCONNECT.eventCode.toString() -> {
                    LogParameterEnum.ELD_DISCONNECT.label
                }

                LogParameterEnum.ELD_CONNECT.eventCode.toString() -> {
                    LogParameterEnum.ELD_CONNECT.label
                }

                LogParameterEnum.APP_PAUSED.eventCode.toString() -> {
                    LogParameterEnum.APP_PAUSED.label
                }

                LogParameterEnum.APP_RESUMED.eventCode.toString() -> {
                    LogParameterEnum.APP_RESUMED.label
                }

                else -> {
                    LogParameterEnum.DIAGNOSTIC_CLEARED.label
                }
            }
            // This runs after construction, so a supplied specificDate replaces the current time
            // in both startDate and endDate.
            if (specificDate != null) {
                log.startDate = specificDate
                log.endDate = specificDate
            }

            // The record is sent as a one-element list with false, and the callback is empty, so
            // nothing here reacts to the outcome. The debug line runs as soon as insertlog
            // returns.
            sysRepository.insertlog(mutableListOf(log), false) {

            }

            android.util.Log.d(tag, "log inserted")
        }

    }
}

/**
 * Builds the same record as insertDiagnosticLogs, but takes preferences and context from
 * sysRepository and saves the single Log through the repository's insertMalfunctionLog. Nothing is
 * saved when the stored token is empty.
 */
fun insertMalfunctionLog(
    scope: CoroutineScope,
    sysRepository: SysRepository,
    status: String,
    eventType: Int,
    eventCode: Int,
    malfunctionCode: String? = null,
    signature: String? = null,
    specificDate: String? = null
): Job {
    return scope.launch {
        val user_token = sysRepository.preferences.loadUserToken()

        if (user_token.isNotEmpty()) {

            val latitude = TrackingPref.lastLat
            val longitude = TrackingPref.lastLng
            val currentTime = currentDateTime(sysRepository.context).toString()
            val address = TrackingPref.address
            val coordinates = Coordinates(latitude, longitude)

            val odometer = sysRepository.preferences.loadLastOdometrStat()
            val enginehour = sysRepository.preferences.loadEngineHoursStat()

            val shippingDocVal = sysRepository.preferences.loadShippingDoc()
            val trailerNumberVal = sysRepository.preferences.loadTrailer()

            val log = Log(
                eventCode = eventCode,
                eventType = eventType,
                address = address,
                coordinates = coordinates,
                startDate = currentTime,
                id = null,
                endDate = currentTime,
                status = status,
                odometr = odometer,
                engineHours = enginehour.toDouble(),
                creator = "auto",
                malfunction_diagnostic = malfunctionCode,
                driverSignature = signature,
                shippingDocument = shippingDocVal,
                trailer = trailerNumberVal,
            )

            // This code-to-label table matches the one in insertDiagnosticLogs. A new malfunction
            // entry has to be added to both tables to give the same note.
            log.note = when (malfunctionCode) {

                LogParameterEnum.MALFUNCTION_CLEARED.eventCode.toString() -> {
                    LogParameterEnum.MALFUNCTION_CLEARED.label
                }

                LogParameterEnum.NETWORK_OFF.eventCode.toString() -> {
                    LogParameterEnum.NETWORK_OFF.label
                }

                LogParameterEnum.NETWORK_ON.eventCode.toString() -> {
                    LogParameterEnum.NETWORK_ON.label
                }

                LogParameterEnum.ELD_DISCONNECT.eventCode.toString() -> {
                    LogParameterEnum.ELD_DISCONNECT.label
                }

                LogParameterEnum.ELD_CONNECT.eventCode.toString() -> {
                    LogParameterEnum.ELD_CONNECT.label
                }

                LogParameterEnum.APP_PAUSED.eventCode.toString() -> {
                    LogParameterEnum.APP_PAUSED.label
                }

                LogParameterEnum.APP_RESUMED.eventCode.toString() -> {
                    LogParameterEnum.APP_RESUMED.label
                }

                else -> {
                    LogParameterEnum.DIAGNOSTIC_CLEARED.label
                }
            }
            if (specificDate != null) {
                log.startDate = specificDate
                log.endDate = specificDate
            }


            sysRepository.insertMalfunctionLog(log) {

            }

            // There is no tag parameter, so the coroutine scope's toString serves as the log tag.
            android.util.Log.d(this.toString(), "log inserted")
        }

    }
}

/**
 * Builds an ON_DUTY record with origin_code 1 and debug_info from getDebugInfo. Its time comes
 * from DateTime.now() rather than currentDateTime(context). Which record gets inserted depends on
 * appModel.mLastStatus.
 */
fun insertLog(sysRepository: SysRepository, tag: String, onError: () -> Unit) {
    val eventCodeValue = LogParameterEnum.ON_DUTY.label
    val latitude = TrackingPref.lastLat
    val longitude = TrackingPref.lastLng
    val address = TrackingPref.address
    val coordinates = Coordinates(latitude, longitude)
    val CurrentTime = DateTime.now().toString()

    val odometer = sysRepository.preferences.loadLastOdometrStat()
    val engineHours = sysRepository.preferences.loadEngineHoursStat()

    val shippingDocVal = sysRepository.preferences.loadShippingDoc()
    val trailerNumberVal = sysRepository.preferences.loadTrailer()

    val logObj = Log(
        eventCode = LogParameterEnum.ON_DUTY.eventCode,
        eventType = LogParameterEnum.ON_DUTY.eventType,
        address = address,
        coordinates = coordinates,
        startDate = CurrentTime,
        id = null,
        endDate = CurrentTime,
        status = eventCodeValue,
        odometr = odometer,
        engineHours = engineHours.toDouble(),
        debug_info = getDebugInfo(sysRepository.preferences),
        creator = "auto",
        origin_code = 1,
        shippingDocument = shippingDocVal,
        trailer = trailerNumberVal,
    )
    // The last transfer time is saved from the record's startDate before the status check, so it
    // is updated even when neither branch inserts anything.
    sysRepository.preferences.saveLastTransferTime(logObj.startDate)
    // DRIVING inserts the ON_DUTY record unchanged. Any status other than DRIVING,
    // PERSONAL_CONVEYANCE or YARD_MODE inserts nothing and never calls onError.
    if (sysRepository.appModel.mLastStatus == LogParameterEnum.DRIVING.label) {
        sysRepository.insertLastLog(logObj, {
            android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
        }, {
            onError()
        })
    } else if (sysRepository.appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label || sysRepository.appModel.mLastStatus == LogParameterEnum.YARD_MODE.label) {
        // Personal conveyance and yard mode are saved as OFF_DUTY with eventCode 1. eventType
        // keeps the ON_DUTY value.
        logObj.status = LogParameterEnum.OFF_DUTY.label
        logObj.eventCode = 1
        logObj.eventCode = 1
        sysRepository.insertLastLog(logObj, {
            android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
        }, {
            onError()
        })
    }
}

/**
 * Builds a LOG_OUT_DUTY record marked with the "leave truck button" debug_info and passes callback
 * straight to insertLogOutlog, which receives its Boolean result.
 */
fun insertLogOut(sysRepository: SysRepository, callback: (Boolean) -> Unit) {
    val currentTime = currentDateTime(sysRepository.context).toString()
    val latitude = TrackingPref.lastLat
    val longitude = TrackingPref.lastLng
    val address = TrackingPref.address
    val coordinates = Coordinates(latitude, longitude)

    val eventCodeValue = LogParameterEnum.LOG_OUT_DUTY.label
    val odometer = sysRepository.preferences.loadLastOdometrStat()
    val enginehours = sysRepository.preferences.loadEngineHoursStat()

    val shippingDocVal = sysRepository.preferences.loadShippingDoc()
    val trailerNumberVal = sysRepository.preferences.loadTrailer()

    val log = Log(
        eventCode = LogParameterEnum.LOG_OUT_DUTY.eventCode,
        eventType = LogParameterEnum.LOG_OUT_DUTY.eventType,
        startDate = currentTime,
        address = address,
        coordinates = coordinates,
        id = null,
        endDate = currentTime,
        status = eventCodeValue,
        odometr = odometer,
        engineHours = enginehours.toDouble(),
        creator = "auto",
        shippingDocument = shippingDocVal,
        trailer = trailerNumberVal,
        debug_info = "leave truck button",
    )

    // Each source's stored latitude and longitude are joined into a "lat,lng" string and split
    // back with the lat() and lng() helpers. This gives separate GPS, ELD and fused Coordinates
    // next to the main coordinates taken from lastLat and lastLng.
    val gps = "${TrackingPref.latGps_2},${TrackingPref.lngGps_2}"
    log.gpsCoordinates = Coordinates(gps.lat(), gps.lng())
    val eld = "${TrackingPref.latEld_2},${TrackingPref.lngEld_2}"
    log.eldCoordinates = Coordinates(eld.lat(), eld.lng())
    val fused = "${TrackingPref.latFused_2},${TrackingPref.lngFused_2}"
    log.fusedCoordinates = Coordinates(fused.lat(), fused.lng())

    sysRepository.insertLogOutlog(listOf(log), callback)
}

fun getLastLog(sysRepository: SysRepository, tag: String, callback: (Log?) -> Unit) {
    var cachedLog: Log? = null
    if (ApiTime.getlastLogLogUtil > System.currentTimeMillis() && cachedLog != null) {
        callback(cachedLog)
    } else {
        // The deadline is ten seconds, 1000 * 10 = 10,000 ms, after now. A call at time 5,000 ms
        // stores 15,000 before the repository is asked. The callback then gets whatever Log the
        // repository returns, which may be null.
        ApiTime.getlastLogLogUtil = System.currentTimeMillis() + 1000 * 10
        sysRepository.getLastLog(tag) {
            cachedLog = it
            callback(cachedLog)
        }
    }
}
