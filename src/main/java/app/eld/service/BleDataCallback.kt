/*
 * Handles every broadcast from the IOSiX BLE library. Data records take the main path: they are
 * logged, their speed and odometer are scaled from kilometres to miles, and engine-hour drops are
 * filtered. They then produce power-on and power-off events, ELD tracking points and a driving
 * check. Other record types are only cached in IosixTruckInfo, which is uploaded at most every
 * five minutes. All state is shared through EldService and the EldPref, ApiTime and TrackingPref
 * objects.
 */
package app.eld.service

import android.util.Log
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.extensions.currentDateTime
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.IosixTruckInfo
import com.caltafen.domain.usecase.LogUseCase
import com.google.gson.Gson
import com.iosix.eldblelib.EldAssistRecord
import com.iosix.eldblelib.EldBleDataCallback
import com.iosix.eldblelib.EldBroadcast
import com.iosix.eldblelib.EldBroadcastTypes
import com.iosix.eldblelib.EldDataRecord
import com.iosix.eldblelib.EldDriverBehaviorRecord
import com.iosix.eldblelib.EldEmissionsRecord
import com.iosix.eldblelib.EldEngineRecord
import com.iosix.eldblelib.EldEngineStates
import com.iosix.eldblelib.EldFuelRecord
import com.iosix.eldblelib.EldRawDiagnosticRecord
import com.iosix.eldblelib.EldTransmissionRecord
import com.dralator.app.MainActivity
import com.dralator.app.eld.EldService
import eld.util.distanceMeters

class BleDataCallback(val service: EldService) : EldBleDataCallback() {
    /**
     * Dispatches on the runtime type of dataRec, and only data records take the full path. The
     * throttled truck-info upload at the end runs for every broadcast, whatever its type.
     */
    override fun OnDataRecord(dataRec: EldBroadcast, RecordType: EldBroadcastTypes) {

        if (RecordType == EldBroadcastTypes.ELD_DATA_RECORD && dataRec is EldDataRecord) {
            service.logUseCase.appendText(Gson().toJson(dataRec), LogUseCase.Type.Eld)
            service.debugInfoUseCase!!.setIosixData(dataRec)
            EldPref.eldVersion = dataRec.firmwareVersion

            //--------------------   Set vin number from dataRecord -------------------
            val vin = dataRec.vin
            // Only a 17-character VIN is accepted, and it is saved and inserted only when it
            // changes and insertVin is not throttled. Any other length sends a single VIN request,
            // guarded by vinRequestSent.
            if (vin.length == 17) {
                // If the throttle time has not passed, the VIN is not saved, so a later record
                // retries. Saving it before insertVin keeps the same VIN from being sent again on
                // later records.
                if (service.preferences.loadVinNumber() != vin && ApiTime.insertVinThrottleTime <= System.currentTimeMillis()) {
                    service.preferences.saveVinNumber(vin)
                    service.insertVin(vin)
                }
            } else {
                // vinRequestSent is never cleared in this method, so repeated short VINs do not
                // repeat the request.
                if (!service.vinRequestSent) {
                    service.vinRequestSent = true
                    service.vinRequestHandler.invoke(Unit)
                }
            }
            //----------------------------------------------------------------------------

            service.lastMessage = dataRec.engineState.name
            // EV_PERIODIC is the default; the engine-state switch below overrides it for ENGINE_ON
            // and ENGINE_OFF.
            service.triggerType = "EV_PERIODIC"


            (dataRec.speed.toFloat() * 0.621371f).also { newSpeed ->
                service.currentSpeed = newSpeed
                // For example, 100 km/h becomes 62.1371. The service keeps that float, while
                // EldEvents receives it truncated to 62.
                EldEvents.setSpeed(newSpeed.toInt())
            }

            dataRec.gpsSpeed
            // -1 marks a missing odometer and is passed through unscaled. For example, 1000
            // becomes 621.371, which toInt stores as 621.
            service.odometerValue = if (dataRec.odometer.toDouble() == -1.0) -1 else (dataRec.odometer * 0.621371f).toInt()
            /*-------Odometer check*/
            val newHours = (dataRec.engineHours * 10).toInt() / 10.0
            // newHours keeps one decimal by truncation, so 1234.56 becomes 12345 / 10.0 = 1234.5.
            // Up to ten lower readings in a row are ignored. The next one, or any reading that is
            // not lower, is accepted and resets the counter.
            if (service.engineHours > newHours && service.stableCount < 10) {
                //ignore
                service.stableCount += 1
            } else {
                service.stableCount = 0
                service.engineHours = newHours
            }
            service.preferences.saveEldRawData("Iosix : " + Gson().toJson(dataRec))
            // Both use -1 as the missing marker. A raw engineHours of -1 also gives -1.0 after
            // truncation. Either flag blocks the power-event logging below.
            val odometerMissing = service.odometerValue == -1
            val engineHoursMissing = service.engineHours == -1.0

            //Send info upd log of eld
            if (ApiTime.updateEldCoordinatesTime <= System.currentTimeMillis()) {
                // Allows the block to run at most once per 30 seconds. The next allowed time is
                // set before the work, so an exception inside does not shorten the interval.
                ApiTime.updateEldCoordinatesTime = System.currentTimeMillis() + 30000
                service.loggerUseCase.invoke(dataRec)
                val coordinates = Coordinates(dataRec.latitude, dataRec.longitude)
                dataRec.course
                dataRec.odometer
                dataRec.engineHours
                service.preferences.currentDateTime().toString()

                // A value of -1.0 or 0.0 in either coordinate counts as having no position.
                val missCoordinates =
                    (coordinates.lat == -1.0 || coordinates.lng == -1.0
                            || coordinates.lng == 0.0 || coordinates.lat == 0.0)

                if (missCoordinates) {
                    service.preferences.saveLastOdometerWithMissingCoordinates(
                        service.odometerValue
                    )
                }
                // Calls resetEldUseCase when TrackingPref.speedGps exceeds 20 while the ELD
                // reports zero speed with the engine on, provided the reset preference is enabled.
                if (TrackingPref.speedGps > 20 && dataRec.speed <= 0 && service.preferences.loadDrivingEldReset() && dataRec.engineState.name == "ENGINE_ON") {
                    service.resetEldUseCase!!.invoke()
                }
            }

            // When the ELD speed is zero or less and appModel.gpspeed exceeds 30, the stored GPS
            // speed replaces it. This runs before updateAverageSpeed, so the average includes the
            // substituted value.
            if (service.currentSpeed <= 0 && service.appModel.gpspeed > 30 && service.preferences.loadGpspeedEnabled()) {
                service.currentSpeed = TrackingPref.speedGps
            }

            /*-------Odometer check end*/
            service.updateAverageSpeed()
            if (dataRec.engineState != null) {
                when (dataRec.engineState) {
                    EldEngineStates.ENGINE_ON -> {
                        service.lastMessage = "ENGINE_ON"
                        service.triggerType = "EV_ENGINE_ON"
                    }

                    EldEngineStates.ENGINE_OFF -> {
                        service.lastMessage = "ENGINE_OFF"
                        service.triggerType = "EV_ENGINE_OFF"
                    }

                    else -> {}
                }

            }



            //Eld track
            if (distanceMeters(
                    TrackingPref.latEld.toDouble(),
                    TrackingPref.lngEld.toDouble(),
                    dataRec.latitude,
                    dataRec.longitude
                ) > 1.0
            ) {
                // A point is saved only when distanceMeters reports more than 1.0 between the last
                // saved ELD point and this record.
                Log.e("tracking", "saving Eld tracking")
                // The coordinates are stored as Float, so the next comparison works against
                // rounded values.
                TrackingPref.latEld = dataRec.latitude.toFloat()
                TrackingPref.lngEld = dataRec.longitude.toFloat()
                TrackingPref.lastEldSavingTime = System.currentTimeMillis()
                TrackingPref.speedEld = service.currentSpeed
                TrackingPref.bearingEld = dataRec.course.toFloat()
            }

            // A power event is logged only when the state differs from appModel.preEngineState and
            // both odometer and engine hours are present. If either is missing, preEngineState
            // stays unchanged and the event is logged on a later complete record.
            if ((service.lastMessage == "ENGINE_OFF") && service.appModel.preEngineState != service.lastMessage && !odometerMissing && !engineHoursMissing) {
                service.insertInfoLogUseCase!!.invoke(
                    scope = service.scope,
                    status = LogParameterEnum.POWER_OFF.label,
                    eventType = LogParameterEnum.POWER_OFF.eventType,
                    eventCode = LogParameterEnum.POWER_OFF.eventCode,
                    event = service.gson.toJson(dataRec).toString(),
                    odometer = service.odometerValue,
                    engineHours = service.engineHours,
                    tag = this.toString()
                )
                service.appModel.preEngineState = "ENGINE_OFF"
            } else if (service.lastMessage == "ENGINE_ON" && service.appModel.preEngineState != service.lastMessage && !odometerMissing && !engineHoursMissing) {
                service.insertInfoLogUseCase!!.invoke(
                    scope = service.scope,
                    status = LogParameterEnum.POWER_ON.label,
                    eventType = LogParameterEnum.POWER_ON.eventType,
                    eventCode = LogParameterEnum.POWER_ON.eventCode,
                    event = service.gson.toJson(dataRec).toString(),
                    odometer = service.odometerValue,
                    engineHours = service.engineHours,
                    tag = this.toString()
                )
                service.appModel.preEngineState = "ENGINE_ON"
            }
            service.checkDrivingUseCase!!.invoke(
                service.currentSpeed,
                service.odometerValue,
                service.triggerType,
                service.engineHours,
                true,
                service.averageSpeed
            )
            // Every data record that reaches here marks the ELD as connected and clears the
            // disconnected flag in MainActivity.
            service.eldConnection.setEldConnection(true)
            MainActivity.eldDisconnected.value = false
        } else if (dataRec is EldEmissionsRecord) {
            // Records other than data records are only cached here. They leave the device only
            // through the periodic upload below.
            IosixTruckInfo.emissionRecord = dataRec
        } else if (dataRec is EldEngineRecord) {
            IosixTruckInfo.engineRecord = dataRec
        } else if (dataRec is EldTransmissionRecord) {
            IosixTruckInfo.transmissionParametersRecord = dataRec
        } else if (dataRec is EldDriverBehaviorRecord) {
            IosixTruckInfo.driverBehaviorRecord = dataRec
        } else if (dataRec is EldAssistRecord) {

        } else if (dataRec is EldRawDiagnosticRecord) {

        } else if (dataRec is EldFuelRecord) {
            IosixTruckInfo.fuelRecord = dataRec
        }

        // The five-minute window is checked on every broadcast, so the upload goes out with the
        // first broadcast after it expires. It is sent only when at least one of the five cached
        // records exists. The time is advanced even when nothing is sent.
        if (ApiTime.sendTrackInfoTime <= System.currentTimeMillis()) {
            ApiTime.sendTrackInfoTime = System.currentTimeMillis() + 300000 //5 minute
            if (IosixTruckInfo.fuelRecord != null || IosixTruckInfo.emissionRecord != null || IosixTruckInfo.engineRecord != null || IosixTruckInfo.transmissionParametersRecord != null || IosixTruckInfo.driverBehaviorRecord != null) {
                service.iosixTruckInfoUseCase!!.invoke(
                    IosixTruckInfo.getModel(service.preferences)
                )
            }

        }
    }
}
