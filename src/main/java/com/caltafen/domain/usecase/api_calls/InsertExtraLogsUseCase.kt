/*
 * Records one ELD log entry, such as a status change, power event, certification or malfunction or
 * diagnostic clear, and stores it through the system repository once a user token exists. `invoke`
 * does the work in a coroutine launched in the caller's scope, while `invokeSuspend` does the same
 * work in the calling coroutine. Both fill the log's location, odometer, engine hours, document
 * and trailer from arguments, then the last document, then stored preferences. Both then pass it
 * to `insertData`, which picks a repository call by comparing the new status with
 * `appModel.mLastStatus`.
 */
package com.caltafen.domain.usecase.api_calls

import android.content.Context
import android.preference.PreferenceManager

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.lat
import com.caltafen.domain.extensions.lng
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.StopAllServiceUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every dependency is supplied through the constructor. `appModel` holds the last known duty
 * status, which decides whether and how a log is stored.
 */
class InsertExtraLogsUseCase(
    private val preferences: IPreference,
    private val sysRepository: SysRepository,
    private val db: LogRepository,
    private val stopAllServiceUseCase: StopAllServiceUseCase,
    private val context: Context,
    val dateHelper: DateHelper,
    val appModel: AppModel
) {

    /**
     * Returns the launched `Job` at once. Callers that need the insert finished before going on
     * should use `invokeSuspend`.
     */
    operator fun invoke(
        scope: CoroutineScope,
        status: String,
        eventType: Int,
        eventCode: Int,
        malfunctionCode: String? = null,
        signature: String? = null,
        token: String? = null,
        specificDate: String? = null,
        event: String = "extra_logutil",
        odometer: Int? = null,
        engineHours: Double? = null,
        startDate: String? = null,
        document: String? = null,
        trailer: String? = null,
        tag: String
    ) = scope.launch {
        // With an empty token nothing is built or stored, and the job completes with no effect.
        val userToken = preferences.loadUserToken()
        if (userToken.isNotEmpty()) {
            // `lastLat`, `lastLng` and `address` resolve against `TrackingPref`. The
            // `this@InsertExtraLogsUseCase` label pins `preferences` to the injected
            // `IPreference`.
            with(TrackingPref) {
                val latitude = lastLat
                val longitude = lastLng
                val date = "${dateHelper.getDateTime()}"
                val newDoc = sysRepository.getLastDocument()
                val addr = address
                val coordinates = Coordinates(lat = latitude, lng = longitude)
                val Odometr = odometer ?: this@InsertExtraLogsUseCase.preferences.loadLastOdometrStat()
                val mEngineHours = engineHours ?: this@InsertExtraLogsUseCase.preferences.loadEngineHoursStat().toDouble()
                // Fallback order: argument first, then the last stored document, then preferences.
                // With `document = null` and a last document whose `shippingDocument` is "A", the
                // log gets "A". With no last document, the preference value is used.
                val mShippingDoc = document ?: newDoc?.shippingDocument ?: this@InsertExtraLogsUseCase.preferences.loadShippingDoc()
                val mTrailer = trailer ?: newDoc?.trailer ?: this@InsertExtraLogsUseCase.preferences.loadTrailer()
                val log = Log(
                    eventCode = eventCode,
                    eventType = eventType,
                    address = addr,
                    coordinates = coordinates,
                    startDate = startDate ?: date,
                    endDate = null,
                    updatedAt = startDate ?: date,
                    status = status,
                    odometr = Odometr,
                    engineHours = mEngineHours,
                    malfunction_diagnostic = malfunctionCode,
                    driverSignature = signature,
                    debug_info = event,
                    shippingDocument = mShippingDoc,
                    trailer = mTrailer
                )
                // Only these two malfunction codes add a note. Any other code, or null, leaves
                // `note` unset.
                if (malfunctionCode == "O") {
                    log.note = "malfunctions cleared"
                } else if (malfunctionCode == "6") {
                    log.note = "diagnostics cleared"
                }
                // Power events logged while the last status is personal conveyance get their
                // coordinates reduced before storing.
                if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label &&
                    (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)
                ) {
                    log.reducedCoordinates()
                }
                // Certification records carry no location. `insertData` also skips filling GPS,
                // ELD and fused coordinates for this status, so these stay null.
                if (status == LogParameterEnum.CERTIFY.label) {
                    log.address = null
                    log.coordinates = null
                    log.eldCoordinates = null
                    log.fusedCoordinates = null
                    log.gpsCoordinates = null
                }
                android.util.Log.e("Intermediate", "intermediate check top")
                // Applied after construction, so it overrides start and end but not `updatedAt`.
                // For example, `startDate = "X"` with `specificDate = "Y"` gives start and end "Y"
                // and `updatedAt` "X".
                if (specificDate != null) {
                    log.startDate = specificDate
                    log.endDate = specificDate
                }
                insertData(log, token, tag)
                android.util.Log.d(tag, "log inserted")
            }
        }
    }

    /**
     * Mirrors `invoke`, but runs in the caller's coroutine and takes no document or trailer
     * overrides. Its `event` may be null.
     */
    suspend fun invokeSuspend(
        status: String,
        eventType: Int,
        eventCode: Int,
        malfunctionCode: String? = null,
        signature: String? = null,
        token: String? = null,
        specificDate: String? = null,
        event: String? = "extra_logutil",
        odometer: Int? = null,
        engineHours: Double? = null,
        startDate: String? = null,
        tag: String
    ) {
        val userToken = preferences.loadUserToken()
        if (userToken.isNotEmpty()) {
            // Read before entering the `TrackingPref` block. The result only feeds the shipping
            // document and trailer fallbacks below.
            val newDoc = sysRepository.getLastDocument()
            with(TrackingPref) {
                val latitude = lastLat
                val longitude = lastLng
                val Odometr = odometer ?: this@InsertExtraLogsUseCase.preferences.loadLastOdometrStat()
                val date = "${dateHelper.getDateTime()}"
                val addr = address
                val mEngineHours = engineHours ?: this@InsertExtraLogsUseCase.preferences.loadEngineHoursStat().toDouble()
                val coordinates = Coordinates(lat = latitude, lng = longitude)
                // With no `document` parameter, the chain starts at the last document and then
                // falls back to preferences.
                val mShippingDoc = newDoc?.shippingDocument ?: this@InsertExtraLogsUseCase.preferences.loadShippingDoc()
                val mTrailer = newDoc?.trailer ?: this@InsertExtraLogsUseCase.preferences.loadTrailer()
                val log = Log(
                    eventCode = eventCode,
                    eventType = eventType,
                    endDate = null, updatedAt = startDate ?: date, status = status,
                    engineHours = mEngineHours,
                    odometr = Odometr, trailer = mTrailer,
                    debug_info = event, address = addr, startDate = startDate ?: date,
                    malfunction_diagnostic = malfunctionCode, driverSignature = signature, coordinates = coordinates, shippingDocument = mShippingDoc
                )
                if (malfunctionCode == "O") {
                    log.note = "malfunctions cleared"
                } else if (malfunctionCode == "6") {
                    log.note = "diagnostics cleared"
                }
                if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label &&
                    (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)
                ) {
                    log.reducedCoordinates()
                }
                if (status == LogParameterEnum.CERTIFY.label) {
                    log.address = null
                    log.coordinates = null
                    log.eldCoordinates = null
                    log.fusedCoordinates = null
                    log.gpsCoordinates = null
                }
                android.util.Log.e("Intermediate", "intermediate check top")
                if (specificDate != null) {
                    log.startDate = specificDate
                    log.endDate = specificDate
                }
                insertData(log, token, tag)
                android.util.Log.d(tag, "log inserted")
            }
        }
    }

    /**
     * Stores nothing when the log's status equals `appModel.mLastStatus`. For example, OFF_DUTY
     * following OFF_DUTY is dropped. Any other status that matches none of the branches below is
     * also dropped.
     */
    private suspend fun insertData(log: Log, ifMovingToken: String? = null, tag: String) {
        val mLastStatus = appModel.mLastStatus
        if (mLastStatus != log.getLogStatus()) {
            // Moving from DRIVING to ON_DUTY goes through `insertLastLogSuspend`, with the end
            // date cleared and empty callbacks.
            if (log.getLogStatus() == LogParameterEnum.ON_DUTY.label && appModel.mLastStatus == LogParameterEnum.DRIVING.label) {
                log.endDate = null
                sysRepository.insertLastLogSuspend(log, {}, {})
            } else if (log.getLogStatus() == LogParameterEnum.OFF_DUTY.label) {
                log.endDate = null
                if (ifMovingToken != null) {
                    android.util.Log.d(tag, "insertlogWithToken")
                    sysRepository.insertLastLogSuspend(log, ifMovingToken)
                } else {
                    sysRepository.insertLastLogSuspend(log, {}, {})
                }
            } else if (log.getLogStatus() == LogParameterEnum.DRIVING.label && appModel.mLastStatus != LogParameterEnum.DRIVING.label) {
                log.endDate = null
                sysRepository.insertLastLogSuspend(log, {}, {})
            } else {
                // Event-type statuses such as login, logout, power, diagnostic, malfunction and
                // certify go through `insertlogSuspend` rather than the last-log path.
                if (log.getLogStatus() == LogParameterEnum.LOGIN_DUTY.label ||
                    log.getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label ||
                    log.getLogStatus() == LogParameterEnum.POWER_OFF.label ||
                    log.getLogStatus() == LogParameterEnum.POWER_ON.label ||
                    log.getLogStatus() == LogParameterEnum.DIAGNOSTIC.label ||
                    log.getLogStatus() == LogParameterEnum.MALFUNCTION.label ||
                    log.getLogStatus() == LogParameterEnum.CERTIFY.label
                ) {
                    // Each source's latitude and longitude are joined as "lat,lng" and parsed back
                    // by the `lat()`/`lng()` extensions. The log then carries separate GPS, ELD
                    // and fused readings.
                    if (log.getLogStatus() != LogParameterEnum.CERTIFY.label) {
                        with(TrackingPref) {
                            val lat = latGps
                            val lng = lngGps
                            val latLng = "$lat,$lng"
                            log.gpsCoordinates = Coordinates(lat = latLng.lat(), lng = latLng.lng())
                            val lat1 = latEld
                            val lng1 = lngEld
                            val latLng1 = "$lat1,$lng1"
                            log.eldCoordinates = Coordinates(lat = latLng1.lat(), lng = latLng1.lng())
                            val lat2 = latFused
                            val lng2 = lngFused
                            val latLng2 = "$lat2,$lng2"
                            log.fusedCoordinates = Coordinates(lat = latLng2.lat(), lng = latLng2.lng())
                        }
                    }
                    // Without a token, the log goes through `insertlogSuspend`. Its completion
                    // block also handles the logout cleanup.
                    if (ifMovingToken == null) {
                        sysRepository.insertlogSuspend(data = listOf(log)) {
                            android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
                            // Logging out wipes local data but keeps the sequence id
                            if (log.getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label) {
                                // Runs only after a logout log has been stored. Services stop, the
                                // in-memory model is reset and every database table is cleared.
                                stopAllServiceUseCase()
                                appModel.invalidate()
                                db.clearAllTables()
                                // The sequence id is read before the default shared preferences
                                // are cleared, then written back. Reading it after the clear would
                                // lose it. Tracking is re-enabled after the wipe.
                                val sequenceId = preferences.loadSequenceId()
                                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
                                preferences.saveTrackingEnabled(true)
                                preferences.saveSequenceId(sequenceId)
                            }
                        }
                    } else {
                        android.util.Log.d(tag, "insertlogWithToken")
                        // A token-based insert passes only a logging callback, so a logout sent
                        // this way does not trigger the local data wipe.
                        sysRepository.insertlogWithTokenSuspend(data = listOf(log), token = ifMovingToken) {
                            android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
                        }
                    }
                }
            }
        }
    }

}
