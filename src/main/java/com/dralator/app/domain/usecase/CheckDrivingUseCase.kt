/*
 * Turns each ELD reading into a decision on whether driving has started or stopped. invoke records
 * the event and stores the odometer and engine hours. At high enough speed and average it inserts
 * an automatic driving log and cancels the AutoOnDuty timers. When speed drops or the trip ends
 * while the last status is driving, it starts the five-minute timer once, guarded by
 * isRunnableInProgress on AppModel. insertDrivingLog builds the log from preferences and tracking
 * data, switches the last status, and sends the log through SysRepository, at most once per ten
 * seconds.
 */
package com.dralator.app.domain.usecase

import android.content.Context
import android.util.Log

import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.core.EldEvents
import com.dralator.app.custom.AutoOnDuty
import com.caltafen.domain.config.AppModel
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.EldAddress
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

class CheckDrivingUseCase @Inject constructor(
    private val context: Context,
    private val preferences: IPreference,
    private val appModel: AppModel,
    private val autoOnDuty: AutoOnDuty,
    private val sysRepository: SysRepository
) {
    /**
     * When isEldSource is null or false, the call only records the event. When isEldSource is true
     * and speed is at least 5, average must be non-null because it is forced with !!.
     */
    operator fun invoke(
        speed: Float,
        odometer: Int,
        event: String,
        engineHours: Double,
        isEldSource: Boolean? = false,
        average: Float? = 0f
    ) {

        // The event is recorded before the source check, so calls that are not from the ELD still
        // update EldEvents.
        EldEvents.setEvent(event)

        if (isEldSource == true) {
            Log.e("Scope", "delay triggered")
            appModel.isInMotionWithGps = false
            // Both values must be non-negative for either to be saved. For example, an odometer of
            // -1 with valid engine hours leaves both stored values unchanged.
            if (odometer >= 0 && engineHours >= 0) {
                preferences.saveEngineHoursStat(engineHours.toString())
                preferences.saveLastOdometrStat(odometer)
            }
            //скорость и средняя скорость не ниже 5 — водитель в движении
            if (speed >= 5 && average!! >= 5) {
                // A driving log is inserted only on the transition into driving. When the last
                // status is already a drive status, repeated fast readings just refresh the flags
                // and timers.
                if (!appModel.mLastStatus.isDriveStatus()) insertDrivingLog()
                // Clearing this flag lets a later slowdown start the five-minute timer again,
                // because the else branch requires it to be false.
                appModel.isRunnableInProgress = false
                EldEvents.setInMotion(true)
                autoOnDuty.stopFiveMinut()
                autoOnDuty.stopCountdown()
            } else if ((speed <= 5 || event == "EV_TRIP_END") && appModel.isRunnableInProgress == false && appModel.mLastStatus.isDriveStatus()) {
                //скорость упала или поездка завершена — запускаем пятиминутный таймер
                EldEvents.setInMotion(false)
                // Worked case: speed 5 with average 3 fails the first branch, and since 5 <= 5 it
                // lands here if the status is driving and no timer is running. Setting the flag
                // stops every later slow reading from restarting the timer.
                appModel.isRunnableInProgress = true
                autoOnDuty.runFiveMinut()
            }
        }
    }

    private fun insertDrivingLog() {
        // After one insert, any call within the next 10000 ms returns early. Bursts of fast
        // readings thus give at most one driving log per window.
        if (ApiTime.insertDrivingLogTime > System.currentTimeMillis()) return
        ApiTime.insertDrivingLogTime = System.currentTimeMillis() + 10000


        val time = currentDateTime(context).toString()
        val lat = TrackingPref.lastLat
        val lng = TrackingPref.lastLng
        val address = TrackingPref.address

        val coordinates = Coordinates(lat, lng)
        val status = LogParameterEnum.DRIVING.label
        // These are the values saved by invoke. An engine-hours string that does not parse becomes
        // null in the log.
        val odometerStart = preferences.loadLastOdometrStat()
        val engineHours = preferences.loadEngineHoursStat().toDoubleOrNull()
        val debugInfo = getDebugInfo(preferences)
        val shippingDoc = preferences.loadShippingDoc()
        val trailerNumber = preferences.loadTrailer()

        val log = com.dralator.app.network.model.Log(
            3,
            1,
            address = address,
            coordinates = coordinates,
            startDate = time,
            status = status,
            odometr = odometerStart,
            engineHours = engineHours,
            origin_code = 1,
            debug_info = debugInfo,
            shippingDocument = shippingDoc,
            creator = "auto",
            trailer = trailerNumber
        )

        // Local state switches to driving before the repository call, whatever the result, since
        // both callbacks passed to insertLastLog are empty. The next invoke therefore already sees
        // a drive status.
        preferences.saveLastTransferTime(time)
        appModel.setManualInsertProcessing(true)
        appModel.mLastStatus = LogParameterEnum.DRIVING.label
        sysRepository.insertLastLog(log, {}, {})
        // The ELD name, address and registration values held in EldPref are saved with each
        // automatic driving log.
        sysRepository.saveEld(
            EldAddress(
                EldPref.name,
                EldPref.address,
                0,
                EldPref.regId,
                EldPref.regIdentifier
            )
        )
    }
}
