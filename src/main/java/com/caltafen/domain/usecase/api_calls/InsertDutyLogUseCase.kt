/*
 * Builds a duty-status log entry from the chosen event, the last tracked location and stored
 * odometer, engine-hours and sequence values, then sends it through the repository. invokeSuspend
 * assembles the entry and passes it to insertData, which adds three more coordinate pairs before
 * picking one of two insert calls.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository

class InsertDutyLogUseCase(
    private val preferences: IPreference,
    private val sysRepository: SysRepository,
    val dateHelper: DateHelper,
    val appModel: AppModel
) {

    suspend fun invokeSuspend(
        logEnum: LogParameterEnum,
        token: String? = null,
        tag: String,
    ) {
        val userToken = preferences.loadUserToken()
        // With an empty stored user token the call returns without building or sending anything.
        if (userToken.isNotEmpty()) {
            val lat = TrackingPref.lastLat
            val lng = TrackingPref.lastLng
            // The same timestamp string fills both time fields of the entry, so they always match.
            val time = dateHelper.getDateTime().toString()
            val address = TrackingPref.address
            val log = Log(
                logEnum.eventCode,
                logEnum.eventType,
                null,
                null,
                address,
                Coordinates(lat, lng),
                time,
                null,
                time,
                logEnum.label,
                preferences.loadLastOdometrStat(),
                engineHours = preferences.loadEngineHoursStat().toDouble(),
                sequenceId = preferences.loadSequenceId()
            )

            insertData(log, token, tag)
        }
    }

    private suspend fun insertData(log: Log, token: String? = null, tag: String) {
        // These three pairs are set after construction from the valid* tracking values, separate from
        // the main lastLat/lastLng coordinates.
        log.gpsCoordinates = Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
        log.eldCoordinates = Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld)
        log.fusedCoordinates = Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused)

        // Without a token the returned flow is collected with an empty body so the insert runs;
        // with a token the overload taking it is called and a debug line is written under tag.
        if (token == null) sysRepository.insertLastLogSuspend(log).collect { }
        else {
            android.util.Log.d(tag, "insertlogWithToken")
            sysRepository.insertLastLogSuspend(log, token)
        }
    }
}
