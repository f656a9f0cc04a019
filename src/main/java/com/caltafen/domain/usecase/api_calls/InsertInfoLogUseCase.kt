/*
 * Builds a log entry from the caller's event data and posts it through SysRepository. Both entry
 * points follow the same steps. invoke runs them inside the given scope and returns the Job, while
 * invokeSuspend runs them in the caller's coroutine. The steps are: stop when no user token is
 * stored, fill the Log from TrackingPref and stored stats, adjust the note, coordinates and dates
 * by status and malfunction code, then hand the Log to insertData. insertData sends only a fixed
 * set of statuses and attaches GPS, ELD and fused coordinates. It then picks the token or
 * tokenless repository call. A logout sent without a token also stops services and wipes stored
 * data in its callback.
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
import com.caltafen.domain.model.isDutyStatus
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.StopAllServiceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the stores and helpers both entry points share; context is used here only to reach the
 * default shared preferences during logout cleanup.
 */
class InsertInfoLogUseCase(
    private val preferences: IPreference,
    private val sysRepository: SysRepository,
    private val db: LogRepository,
    private val stopAllServiceUseCase: StopAllServiceUseCase,
    private val context: Context,
    val dateHelper: DateHelper,
    val appModel: AppModel
)
{
    /**
     * Launches the whole build-and-insert in scope and returns that Job, so the caller can join or
     * cancel it; nothing about success is returned.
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
        tag : String,
    ): Job {

        return scope.launch {
            // With an empty stored token the block ends here, so no log is built or sent and the
            // Job still completes normally.
            val userToken = preferences.loadUserToken()

            if (userToken.isNotEmpty()) {
                // Position comes from the last values TrackingPref holds, not from a fresh fix.
                val lastLat = TrackingPref.lastLat
                val lastLong = TrackingPref.lastLng

                val currentDate = "${dateHelper.getDateTime()}"
                val address = TrackingPref.address
                val coordinate = Coordinates(
                    lastLat,
                    lastLong
                )
                // A given startDate fills both ends of the entry, else the current time from
                // dateHelper does; odometer and engineHours fall back to stored stats, e.g.
                // odometer null with a stored 12000 gives odometr = 12000.
                val log = Log(
                    status = status,
                    endDate = startDate ?: currentDate,
                    startDate = startDate ?: currentDate,
                    eventCode = eventCode,
                    eventType = eventType,
                    driverSignature = signature,
                    malfunction_diagnostic = malfunctionCode,
                    odometr = odometer ?: preferences.loadLastOdometrStat(),
                    engineHours = engineHours ?: preferences.loadEngineHoursStat()
                        .toDouble(),
                    sequenceId = preferences.loadSequenceId(),
                    address = address,
                    note = event,
                    coordinates = coordinate,
                )

                // Codes "O" and "6" replace the note; any other code, or null, keeps event as the
                // note.
                if (malfunctionCode == "O") {
                    log.note = "malfunctions cleared"
                } else if (malfunctionCode == "6") {
                    log.note = "diagnostics cleared"
                }
                // Coordinates are reduced only for power on or off events while appModel's last
                // status is personal conveyance.
                if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label && (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)) {
                    log.reducedCoordinates()
                }


                // Certification entries carry no location; logn is the same object as log, and
                // insertData skips adding coordinates for this status, so they stay null.
                if (status == LogParameterEnum.CERTIFY.label) {
                    val logn = log
                    //no address or coordinates
                    logn.address = null
                    logn.coordinates = null
                    logn.eldCoordinates = null
                    logn.fusedCoordinates = null
                    logn.gpsCoordinates = null
                }
                android.util.Log.e("Intermediate", "intermediate check top")

                // Applied last, so specificDate wins over startDate and the current time for both
                // dates.
                if (specificDate != null) {
                    log.startDate = specificDate
                    log.endDate = specificDate
                }
                // An exception from insertData ends the launched coroutine and goes to the scope's
                // handling, so "log inserted" is then not written; it is written whenever
                // insertData returns, even if its status filter sent nothing.
                insertData(log, token, tag)
                android.util.Log.d(tag, "log inserted")
            }
        }
    }


    /**
     * Same steps as invoke, but run in the caller's coroutine: an exception from insertData
     * reaches the caller, and the call returns only after insertData does.
     */
    suspend fun invokeSuspend(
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
        tag : String,
    ) {
        val userToken = preferences.loadUserToken()

        if (userToken.isNotEmpty()) {
            val lastLat = TrackingPref.lastLat
            val lastLong = TrackingPref.lastLng

            val currentDate = "${dateHelper.getDateTime()}"
            val address = TrackingPref.address
            val coordinate = Coordinates(
                lastLat,
                lastLong
            )
            val log = Log(
                status = status,
                endDate = startDate ?: currentDate,
                startDate = startDate ?: currentDate,
                eventCode = eventCode,
                eventType = eventType,
                driverSignature = signature,
                malfunction_diagnostic = malfunctionCode,
                odometr = odometer ?: preferences.loadLastOdometrStat(),
                engineHours = engineHours ?: preferences.loadEngineHoursStat().toDouble(),
                sequenceId = preferences.loadSequenceId(),
                address = address,
                note = event,
                coordinates = coordinate,
            )

            if (malfunctionCode == "O") {
                log.note = "malfunctions cleared"
            } else if (malfunctionCode == "6") {
                log.note = "diagnostics cleared"
            }
            if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label && (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)) {
                log.reducedCoordinates()
            }


            if (status == LogParameterEnum.CERTIFY.label) {
                val logn = log
                //no address or coordinates
                logn.address = null
                logn.coordinates = null
                logn.eldCoordinates = null
                logn.fusedCoordinates = null
                logn.gpsCoordinates = null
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


    /** invokeSuspend in the form leaving the truck calls it: the entry's date, and its comment as the tag. */
    /** The event as the co-driver switch names it: [docketNumber] is the session's token, [note] the tag. */
    suspend fun invokeSuspend(eventName: String, eventType: Int, eventCode: Int, docketNumber: String?, note: String) =
        invokeSuspend(eventName, eventType, eventCode, token = docketNumber, tag = note)

    /**
     * Passes date as specificDate, so both dates of the entry become date; comment becomes the log
     * tag.
     */
    suspend fun invokeSuspend(status: String, eventType: Int, eventCode: Int, token: String?, date: String, comment: String) =
        invokeSuspend(status, eventType, eventCode, token = token, specificDate = date, tag = comment)

    /**
     * Throws for duty-status logs and does nothing for any status outside the listed login,
     * logout, power, diagnostic, malfunction and certify labels.
     */
    private suspend fun insertData(log: Log, token: String? = null, tag: String) {
        if (log.isDutyStatus()) throw Exception("Log is duty status")
        if (log.getLogStatus() == LogParameterEnum.LOGIN_DUTY.label ||
            log.getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label ||
            log.getLogStatus() == LogParameterEnum.POWER_OFF.label ||
            log.getLogStatus() == LogParameterEnum.POWER_ON.label ||
            log.getLogStatus() == LogParameterEnum.DIAGNOSTIC.label ||
            log.getLogStatus() == LogParameterEnum.MALFUNCTION.label ||
            log.getLogStatus() == LogParameterEnum.CERTIFY.label
        ) {
            // Every listed status except certify gets three coordinate sets from TrackingPref,
            // overwriting any set earlier.
            if (log.getLogStatus() != LogParameterEnum.CERTIFY.label) {
                // Each source is joined as "lat,lng" text and read back through the lat and lng
                // extensions before becoming a Coordinates.
                val gpsLogKP = "${TrackingPref.latGps}" + "," + "${TrackingPref.lngGps}"
                log.gpsCoordinates = Coordinates(
                    gpsLogKP.lat().toDouble(),
                    gpsLogKP.lng().toDouble()
                )
                val eldLogKP = "${TrackingPref.latEld}" + "," + "${TrackingPref.lngEld}"
                log.eldCoordinates = Coordinates(
                    eldLogKP.lat().toDouble(),
                    eldLogKP.lng().toDouble()
                )
                val fusedLogKP = "${TrackingPref.latFused}" + "," + "${TrackingPref.lngFused}"
                log.fusedCoordinates = Coordinates(
                    fusedLogKP.lat().toDouble(),
                    fusedLogKP.lng().toDouble()
                )
            }

            // Without a token the tokenless insert is used, and its callback is the only place the
            // logout cleanup runs.
            if (token == null) {
                sysRepository.insertlogSuspend(
                    data = arrayListOf(log),
                ) {
                    android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
                    // On logout the callback stops services, invalidates appModel, clears every
                    // database table and all default shared preferences, then re-enables tracking
                    // after the wipe.
                    if (log.getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label) {
                        stopAllServiceUseCase.invoke()
                        appModel.invalidate()
                        db.clearAllTables()
                        val localSharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(
                                context
                            )
                        localSharedPreferences.edit().clear().apply()
                        preferences.saveTrackingEnabled(true)

                    }
                }

            } else {
                android.util.Log.d(tag, "insertlogWithToken")
                // With a token the log goes through the token call, and no logout cleanup happens
                // whatever the status.
                sysRepository.insertlogWithTokenSuspend(
                    data = arrayListOf(log),
                    token = token,
                ) {
                    android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
                }
            }

        }
    }


}
