/*
 * Handles each telemetry update and drives the automatic switch into and out of driving status.
 * Only ELD-sourced updates store odometer and engine hours and compare speed against a threshold
 * of 5. Moving starts a driving log when the last log is not already driving and stops the auto
 * on-duty timers, while stopping or a trip end while driving clears motion and starts the
 * five-minute timer. insertDrivingLog throttles itself through ApiTime, builds the log from
 * tracking and preference values, and stores it in appScope, sometimes after a backdated
 * power-off/power-on pair.
 */
package com.caltafen.domain.usecase

import android.content.Context
import com.caltafen.core.enums.LogParameterEnum.DRIVING
import com.caltafen.core.enums.LogParameterEnum.POWER_OFF
import com.caltafen.core.enums.LogParameterEnum.POWER_ON
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.duration
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.repository.AutoOnDuty
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CheckDrivingUseCase(
    private val context: Context,
    private val preferences: IPreference,
    private val appModel: AppModel,
    private val autoOnDuty: AutoOnDuty,
    private val sysRepository: SysRepository,
    val dateHelper: DateHelper,
    val getDebugInfoUseCase: DebugInfoUseCase,
    val appScope: CoroutineScope,
    val insertPowerUseCase: InsertPowerUseCase,
) {
    operator fun invoke(
        speed: Float,
        odometer: Int,
        event: String,
        engineHours: Double,
        isEldSource: Boolean? = false,
        average: Float? = 0.0f
    ) {
        preferences.loadDrivingSpeed()
        // The event is recorded for every update, including ones not from the ELD.
        EldEvents.setEvent(event)
        // A null isEldSource is treated like false, so such updates change nothing else.
        if (isEldSource == true) {
            appModel.inMotionWithGps = false
            // Zero or negative readings are skipped, so the last stored odometer and engine hours
            // stay in place.
            if (odometer > 0) {
                EldEvents.odometer.value = odometer.toString()
                preferences.saveLastOdometrStat(odometer)
            }
            if (engineHours > 0) {
                EldEvents.engHour.value = engineHours.toString()
                preferences.saveEngineHoursStat(engineHours.toString())
            }

            // Both values must reach 5: speed 5 with average 5 counts as moving, but speed 20 with
            // average 3 fails here and also fails the next test unless the event is EV_TRIP_END,
            // so nothing happens.
            if (speed >= 5 && average!! >= 5) {
                val value = sysRepository.lastLogLiveData.value
                // With no last log yet, no driving log is inserted even though motion is still
                // set.
                if (value != null && !value.isDriveStatus()) {
                    insertDrivingLog();
                }
                EldEvents.setInMotion(true)
                autoOnDuty.stopFiveMinut();
                autoOnDuty.stopCountdown()
            } else if (speed <= 5 || event == "EV_TRIP_END") {
                val value = sysRepository.lastLogLiveData.value
                // The stop path only acts while the last log is a driving status, so repeated
                // low-speed updates do not restart the five-minute timer.
                if (value != null && value.isDriveStatus()) {
                    EldEvents.setInMotion(false)
                    autoOnDuty.runFiveMinut();
                }
            }
        }
    }

    private fun insertDrivingLog() {
        // Allows one insert per 10 seconds: a call 4000 ms after an accepted one returns here.
        if (ApiTime.insertDrivingLogTime > System.currentTimeMillis()) return
        // The window is set before any work, so a later failure still blocks retries for those 10
        // seconds.
        ApiTime.insertDrivingLogTime = System.currentTimeMillis() + 10000

        val time = dateHelper.getDateTime().toString()
        val lat = TrackingPref.lastLat
        val lng = TrackingPref.lastLng
        val address = TrackingPref.address
        val coordinates = Coordinates(lat, lng)
        val status = DRIVING.label

        val odometer = preferences.loadLastOdometrStat()
        val engineHoursString = preferences.loadEngineHoursStat()
        // A stored value that is not a number gives null engine hours in the log.
        val engineHours = engineHoursString.toDoubleOrNull()
        val truckMode = 1
        val debugInfo = getDebugInfoUseCase.getDebugInfo()
        val userSequenceId = preferences.loadSequenceId()

        val log = Log(
            3,
            truckMode,
            null,
            null,
            address,
            coordinates,
            null,
            null,
            time,
            status,
            odometer,
            null,
            engineHours,
            null,
            null,
            null,
            null,
            1,
            userSequenceId,
            debugInfo,
        )

        // These flags are set before the coroutine starts, so they are visible before the log is
        // stored.
        appModel.manualInsertProcessing = true
        appModel.mLastStatus = DRIVING.label

        appScope.launch {
            // The power pair is skipped when auto power-on is disabled in preferences.
            if (!preferences.loadDisabledAutoPowerOn()) {
                val lastLog = sysRepository.lastLogLiveData.value

                // The pair is only considered when the last log's duration() is above 65.
                if (lastLog != null && lastLog.duration() > 65) {
                    val lastOrDocument = sysRepository.getLastDocument()

                    if (lastOrDocument != null) {
                        val lastPower = sysRepository.getLastPower()
                        if (lastPower is DataState.Success) {
                            val lastPowerLog = lastPower.data
                            if (lastPowerLog != null && lastPowerLog.getLogStatus() == POWER_ON.label) {
                                // A power-on made for another shipping document or trailer gets a new power-off/power-on pair
                                if(lastPowerLog.shippingDocument != lastOrDocument.shippingDocument || lastPowerLog.trailer != lastOrDocument.trailer) {
                                    val autoDrivingTime = preferences.loadAutoPowerOnTime()
                                    val offSet = preferences.loadAutoPowerOffTime()
                                    val time2: DateTime = dateHelper.getDateTime()

                                    // The power-off is backdated by a random whole number of
                                    // seconds; an offset of 30 gives 30 to 40 seconds inclusive.
                                    val timeToAdd = time2.minusSeconds((offSet..offSet + 10).random())

                                    insertPowerUseCase(
                                        POWER_OFF,
                                        timeToAdd.toString(),
                                        eldType = preferences.loadEldType()
                                    )

                                    val time3: DateTime = dateHelper.getDateTime()

                                    // A fresh time is read, and the power-on is backdated by the
                                    // auto power-on time plus 0 to 10 seconds.
                                    val timeToAdd2 = time3.minusSeconds((autoDrivingTime..autoDrivingTime + 10).random())

                                    insertPowerUseCase(
                                        POWER_ON,
                                        timeToAdd2.toString(),
                                        eldType = preferences.loadEldType()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The driving log is stored after any power pair, so it follows them; the empty
            // collector only runs the flow.
            sysRepository.insertLastLogSuspend(log).collect { }
        }
        // Runs right away, without waiting for the coroutine above.
        sysRepository.saveEld(EldAddress(EldPref.name, EldPref.address, eldVersion = EldPref.eldVersion))
    }
}
