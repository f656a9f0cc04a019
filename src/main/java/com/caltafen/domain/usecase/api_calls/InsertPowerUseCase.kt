/*
 * Builds power-event logs from a LogParameterEnum and sends them through SysRepository. invoke
 * uses insertlogPower with an empty callback, and invokeSuspend awaits insertlogPowerSuspend. Both
 * methods build the same log, and neither does anything without a stored user token. With no
 * specificDate, the log uses the current date-time and the tracked address and position. With a
 * specificDate, it uses that date, the passed lat and lng, and an address looked up through
 * GetAddressUseCase. Coordinates are reduced whenever the last status was personal conveyance.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.GetAddressUseCase

class InsertPowerUseCase(
    private val sysRepository: SysRepository,
    private val getAddressUseCase: GetAddressUseCase,
    val dateHelper: DateHelper,
    val iPreference: IPreference,
    val appModel: AppModel
) {
    /**
     * lat and lng default to the last tracked position and matter only when specificDate is set.
     * For example, specificDate "X" with lat 1.0 gives coordinates (1.0, lng), an address from
     * getAddressUseCase(1.0, lng), and both dates "X".
     */
    operator fun invoke(
        logParameterEnum: LogParameterEnum,
        specificDate: String?,
        event: String = "extra_logutil",
        odometer: Int? = null,
        engineHours: Double? = null,
        lat: Double = TrackingPref.lastLat,
        lng: Double = TrackingPref.lastLng,
        eldType: String
    ) {
        val date = dateHelper.getDateTime().toString()
        if (iPreference.loadUserToken().isNotEmpty()) {
            val log = Log(
                eventCode = logParameterEnum.eventCode,
                eventType = logParameterEnum.eventType,
                address = if (specificDate == null) TrackingPref.address else getAddressUseCase(
                    lat,
                    lng
                ),
                coordinates = Coordinates(
                    if (specificDate == null) TrackingPref.lastLat else lat,
                    if (specificDate == null) TrackingPref.lastLng else lng
                ),
                startDate = if (specificDate == null) date else specificDate,
                endDate = if (specificDate == null) date else specificDate,
                status = logParameterEnum.label,
                odometr = odometer ?: iPreference.loadLastOdometrStat(),
                engineHours = engineHours ?: iPreference.loadEngineHoursStat().toDouble(),
                sequenceId = iPreference.loadSequenceId(),
                debug_info = event,
                eldAddress = iPreference.loadDeviceAddress(),
                eldCoordinates = Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld),
                fusedCoordinates = Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused),
                gpsCoordinates = Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
            )
            // Unlike the log-out use case, this reduction applies to every power event while the
            // last status is personal conveyance.
            if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                log.reducedCoordinates()
            }
            // The empty callback discards the response, so a failed send is not reported to the
            // caller.
            sysRepository.insertlogPower(log, eldType) {
            }
        }
    }

    /**
     * This repeats invoke's log construction line for line. Any change to how the log is built has
     * to be made in both methods.
     */
    suspend fun invokeSuspend(
        logParameterEnum: LogParameterEnum,
        specificDate: String?,
        event: String = "extra_logutil",
        odometer: Int? = null,
        engineHours: Double? = null,
        lat: Double = TrackingPref.lastLat,
        lng: Double = TrackingPref.lastLng,
        eldType: String
    ) {
        val date = dateHelper.getDateTime().toString()
        if (iPreference.loadUserToken().isNotEmpty()) {
            val log = Log(
                eventCode = logParameterEnum.eventCode,
                eventType = logParameterEnum.eventType,
                address = if (specificDate == null) TrackingPref.address else getAddressUseCase(
                    lat,
                    lng
                ),
                coordinates = Coordinates(
                    if (specificDate == null) TrackingPref.lastLat else lat,
                    if (specificDate == null) TrackingPref.lastLng else lng
                ),
                startDate = if (specificDate == null) date else specificDate,
                endDate = if (specificDate == null) date else specificDate,
                status = logParameterEnum.label,
                odometr = odometer ?: iPreference.loadLastOdometrStat(),
                engineHours = engineHours ?: iPreference.loadEngineHoursStat().toDouble(),
                sequenceId = iPreference.loadSequenceId(),
                debug_info = event,
                eldAddress = iPreference.loadDeviceAddress(),
                eldCoordinates = Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld),
                fusedCoordinates = Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused),
                gpsCoordinates = Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
            )
            if (appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                log.reducedCoordinates()
            }
            sysRepository.insertlogPowerSuspend(log, eldType)
        }
    }

    companion object {
        /** The callback invoke gives insertlogPower (it ignores the response), as the compiled merged holder calls it. */
        @Suppress("UNUSED_PARAMETER")
        fun builderConfig(body: okhttp3.ResponseBody?) = Unit
    }
}
