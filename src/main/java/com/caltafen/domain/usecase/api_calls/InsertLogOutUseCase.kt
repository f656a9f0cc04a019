/*
 * Builds a duty-status log from stored preferences and tracking values, adjusts its dates, note
 * and coordinates by status and malfunction code, and sends it through SysRepository.insertLogOut.
 * invokeSuspend does nothing unless a user token is stored. It builds the Log, applies its
 * overrides in order, then hands the log to insertData. insertData refills the tracked coordinates
 * and sends the log. When the send callback runs for a log-out duty log, it stops services,
 * invalidates AppModel, clears the database tables and the default shared preferences, then turns
 * tracking back on.
 */
package com.caltafen.domain.usecase.api_calls

import android.content.Context
import android.preference.PreferenceManager
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.StopAllServiceUseCase

class InsertLogOutUseCase(
    private val preferences: IPreference,
    private val sysRepository: SysRepository,
    private val db: LogRepository,
    private val stopAllServiceUseCase: StopAllServiceUseCase,
    private val context: Context,
    val dateHelper: DateHelper,
    val appModel: AppModel
) {
    /**
     * Except for certify events, the GPS, ELD and fused coordinates are refilled here from
     * TrackingPref, replacing whatever the log carried before.
     */
    private suspend fun insertData(log: Log, token: String?, tag: String) {
        // Certify logs skip the refill, so the coordinates nulled in invokeSuspend stay null, as
        // long as getLogStatus reports the certify label for them.
        if (log.getLogStatus() != LogParameterEnum.CERTIFY.label) {
            log.gpsCoordinates = Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
            log.eldCoordinates = Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld)
            log.fusedCoordinates = Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused)
        }
        // A token passed in takes precedence over the stored one. The cleanup below lives in the
        // completion callback, so it happens only when insertLogOut calls that callback.
        sysRepository.insertLogOut(log, (token ?: preferences.loadUserToken())!!) {
            android.util.Log.d(tag, "daily UP_TO_DATE broadcast from logutil")
            // A log-out event stops services and wipes all local data and settings
            if (log.getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label) {
                stopAllServiceUseCase()
                appModel.invalidate()
                db.clearAllTables()
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
                // This runs after the preference wipe, so the tracking flag is written after
                // everything else has been cleared.
                preferences.saveTrackingEnabled(true)
            }
        }
    }


    /**
     * startDate is used for both start and end, and the current date-time is used when it is null.
     * specificDate, applied later, overrides both. For example, startDate "A" with specificDate
     * "B" gives both dates as "B".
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
        tag: String
    ) {
        val userToken = preferences.loadUserToken()
        // With an empty stored token, no log is built and nothing is sent.
        if (userToken.isNotEmpty()) {
            val date = dateHelper.getDateTime().toString()
            val log = Log(
                eventCode = eventCode,
                eventType = eventType,
                address = TrackingPref.address,
                coordinates = Coordinates(
                    TrackingPref.lastLat,
                    TrackingPref.lastLng
                ),
                startDate = startDate ?: date,
                endDate = startDate ?: date,
                status = status,
                odometr = odometer ?: preferences.loadLastOdometrStat(),
                engineHours = engineHours ?: preferences.loadEngineHoursStat().toDouble(),
                malfunction_diagnostic = malfunctionCode,
                driverSignature = signature,
                sequenceId = preferences.loadSequenceId(),
                debug_info = event
            )
            when {
                // Only the codes "O" and "6" set a note. Any other code, or null, leaves the note
                // unset.
                malfunctionCode == "O" -> {
                    log.note = "malfunctions cleared"
                }

                malfunctionCode == "6" -> {
                    log.note = "diagnostics cleared"
                }
            }
            // Coordinates are reduced only for power-on or power-off events while the last
            // recorded status is personal conveyance.
            if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label && (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)) {
                log.reducedCoordinates()
            }
            // Certify logs carry no address and no location of any kind.
            if (status == LogParameterEnum.CERTIFY.label) {
                log.address = null
                log.coordinates = null
                log.eldCoordinates = null
                log.fusedCoordinates = null
                log.gpsCoordinates = null
            }
            if (specificDate != null) {
                log.startDate = specificDate
                log.endDate = specificDate
            }
            insertData(
                log,
                token,
                tag
            )
            android.util.Log.d(tag, "log inserted")
        }
    }
}
