/*
 * Builds a log entry stamped with the current time from TrackingPref's last position and address
 * and the stored odometer, engine hours and sequence id, then hands it to
 * SysRepository.insertLastLog and relays its success or error callback. The entry is OFF_DUTY when
 * the latest log in lastLogLiveData carries the PERSONAL_CONVEYANCE label, and ON_DUTY otherwise.
 */
package com.caltafen.domain.usecase

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import org.joda.time.DateTime

class InsertAutoOnUseCase(
    val sysRepository: SysRepository,
    val preference: IPreference,
) {
    operator fun invoke(onSuccess: () -> Unit, onError: () -> Unit) {
        val lat = TrackingPref.lastLat
        val lng = TrackingPref.lastLng
        // This is null when no log has been emitted yet, and the status then falls to ON_DUTY.
        val lastLog = sysRepository.lastLogLiveData.value
        val logParam = if (lastLog?.getLogStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) LogParameterEnum.OFF_DUTY else LogParameterEnum.ON_DUTY
        val lastAddress = TrackingPref.address

        val location = Coordinates(lat, lng)
        // Joda's toString gives an ISO 8601 timestamp with the default zone's offset.
        val currentTime = DateTime.now().toString()


        val autoLog = Log(
            recordStatus = 1,
            startDate = currentTime,
            status = logParam.label,
            odometr = preference.loadLastOdometrStat(),
            engineHours = preference.loadEngineHoursStat().toDouble(),
            address = lastAddress,
            eventCode = logParam.eventCode,
            eventType = logParam.eventType,
            sequenceId = preference.loadSequenceId(),
            coordinates = location,
        )
        sysRepository.insertLastLog(
            autoLog, callback = {
        onSuccess()
    }, error = {
        onError()
    })
    }
}
