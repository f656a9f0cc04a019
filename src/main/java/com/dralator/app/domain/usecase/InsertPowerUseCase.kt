/*
 * Builds one automatically created Log record from a LogParameterEnum plus values stored in
 * preferences and TrackingPref, then passes it to SysRepository.insertlogPower. When specificDate
 * is null, the record uses the current device time, the cached TrackingPref address and the last
 * tracked point. When specificDate is given, it uses that date, the passed lat/lng and an address
 * looked up through GetAddressUseCase.
 */
package com.dralator.app.domain.usecase

import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.reducedCoordinates
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.pref.TrackingPref
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class InsertPowerUseCase @Inject constructor(private val sysRepository: SysRepository, private val getAddressUseCase: GetAddressUseCase) {
    operator fun invoke(
        logParameterEnum: LogParameterEnum,
        specificDate: String?,
        event: String = "extra_logutil",
        odometer: Int? = null,
        engineHours: Double? = null,
        lat: Double,
        lng: Double) {
        // The current time is always computed, but it is only used when specificDate is null.
        val time = currentDateTime(sysRepository.context).toString()
        val driver = sysRepository.preferences.loadUserToken()
        // If no user token is stored, the call returns without writing anything.
        if (driver.isNotEmpty()) {
            // With specificDate null, lat and lng are ignored for both the address and the main
            // coordinates; with a date, the lookup uses them.
            val address =
                if (specificDate == null) TrackingPref.address else getAddressUseCase.invoke(lat, lng)
            val lastPoint = Coordinates(
                if (specificDate == null) TrackingPref.lastLat else lat,
                if (specificDate == null) TrackingPref.lastLng else lng
            )
            // The GPS, ELD and fused points always come from TrackingPref, whatever specificDate
            // is.
            val lastPointGps = Coordinates(TrackingPref.latGps_2,TrackingPref.lngGps_2)
            val lastPointEld = Coordinates(TrackingPref.latEld_2,TrackingPref.lngEld_2)
            val lastPointFused = Coordinates(TrackingPref.latFused_2,TrackingPref.lngFused_2)
            // The start and end dates take the same value, so the record has no duration.
            val retroTime = specificDate ?: time
            val date_time = specificDate ?: time
            val event_code = logParameterEnum.label
            // A passed odometer or engine-hours value wins; null falls back to the last stored
            // value.
            val odometerStat = odometer ?: sysRepository.preferences.loadLastOdometrStat()
            val engineHoursStat = engineHours ?: sysRepository.preferences.loadEngineHoursStat().toDouble()
            val code = logParameterEnum.eventCode
            val type = logParameterEnum.eventType
            val shippingDoc = sysRepository.preferences.loadShippingDoc()
            val trailer = sysRepository.preferences.loadTrailer()
            val seqId: Int = sysRepository.preferences.loadSequenceId()
            var deviceAdress = sysRepository.preferences.loadDeviceAddress()
            val log = Log(
                debug_info = event,
                creator = "auto",
                shippingDocument = shippingDoc,
                eldAddress = deviceAdress,
                trailer = trailer,
                sequenceId = seqId,
                odometr = odometerStat,
                eventCode = code,
                eventType = type,
                startDate = date_time,
                address = address,
                coordinates = lastPoint,
                endDate = retroTime,
                status = event_code,
                engineHours = engineHoursStat,
                gpsCoordinates = lastPointGps,
                fusedCoordinates = lastPointFused,
                eldCoordinates = lastPointEld
            )
            // Only while the last status equals the PERSONAL_CONVEYANCE label, reducedCoordinates
            // is applied to the log before it is inserted.
            if (sysRepository.appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                log.reducedCoordinates()
            }
            sysRepository.insertlogPower(log) {

            }
        }
    }
}
