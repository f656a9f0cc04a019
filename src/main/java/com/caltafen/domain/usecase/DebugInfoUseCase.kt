/*
 * Gathers a diagnostic snapshot of the phone, the app and the connected ELD into one JSON string,
 * and keeps the latest telemetry record from whichever ELD adapter reported last. Each set method
 * turns one vendor record into JSON and stores it in preferences together with a type tag.
 * getDebugInfo later reads that tag back to decide under which key, if any, the stored JSON is
 * embedded. All setters share the same two preference slots, so each call replaces the previous
 * snapshot and only the most recently reporting device appears in the output. Everything else is
 * read from Android APIs and app preferences at call time.
 */
package com.caltafen.domain.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.engineHour
import com.caltafen.domain.extensions.engineTotalOperation
import com.caltafen.domain.extensions.fuelLevel
import com.caltafen.domain.extensions.highResolutionOdometer
import com.caltafen.domain.extensions.odometer
import com.caltafen.domain.extensions.rpm
import com.caltafen.domain.extensions.vin
import com.caltafen.domain.extensions.voltage
import com.caltafen.domain.extensions.wheelBasedSpeed
import com.caltafen.domain.extensions.isLocationEnabled
import com.caltafen.domain.repository.IPreference
import com.iosix.eldblelib.EldDataRecord
import com.fennovel.ble.bean.BaseObdData
import com.pt.sdk.request.inbound.TelemetryEventRequest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONException
import org.json.JSONObject

class DebugInfoUseCase(
    private val context: Context,
    private val preference: IPreference,
    val appConfig: AppConfig,
    val appModel: AppModel,
) {
    /**
     * Returns the serialized string rather than the JSONObject. Timestamps held in preferences are
     * converted with Joda DateTime in UTC before being added.
     */
    fun getDebugInfo() = JSONObject().apply {
        put("batteryLevel", batteryPst(context))
        put("lastInApp", AppStatePref.run { DateTime(appStateUpdateAt, DateTimeZone.UTC).toString() })
        put("currentPage", AppStatePref.currentPage)
        put("lastGpsUpdate", DateTime(TrackingPref.lastGpsSavingTime, DateTimeZone.UTC).toString())

        put("deviceModel", Build.MODEL)
        put("phoneId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        put("deviceVersion", Build.VERSION.SDK_INT)

        put("appVersion", "${appConfig.versionName()},${appConfig.versionCode()}")
        put("networkQuality", AppStatePref.networkQuality)
        put("lastLogId", appModel.mLastLogEvent?.id)

        put("eldAddress", preference.loadDeviceAddress())
        // Unlike the other timestamps, this puts the DateTime object itself rather than the result
        // of its toString().
        put("lastChangeConnection", AppStatePref.run { DateTime(lastEldConnectionTime, DateTimeZone.UTC) })
        put("deviceType", preference.loadDebugInfoType())
        put("eldConnected",AppStatePref.eldConnection)
        put("blueOn",isBluetoothEnabled())

        put("gpsEnabled",context.isLocationEnabled())
        // Before Android 10, background location is not a separate permission, so it is reported
        // as granted there.
        put("permissionLocationAlways", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else true)
        put("permissionLocation",(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        put("appState", AppStatePref.appState)

        // The tag saved by the last setter selects the key: IOSIX goes under iosIx, PT under pt30
        // and Protrux under protrux. Any other or missing tag adds no device block.
        when (preference.loadDebugInfoType()) {
            "IOSIX" -> {
                // If the stored text is not valid JSON, the constructor throws and only this block
                // is left out, so a corrupt snapshot does not stop the rest of the report.
                try {
                    put("iosIx", JSONObject(preference.loadNewDebugInfo()))
                } catch (_: Exception) {
                }
            }
            "PT" -> {
                try {
                    put("pt30", JSONObject(preference.loadNewDebugInfo()))
                } catch (_: Exception) {
                }
            }
            "Protrux" -> {
                try {
                    put("protrux", JSONObject(preference.loadNewDebugInfo()))
                } catch (_: Exception) {
                }
            }
        }
    }.toString()

    /**
     * Builds the snapshot from an IOSIX EldDataRecord, mixing the record's own properties with the
     * vin, rpm, odometer and voltage extension properties imported from the domain extensions.
     */
    fun setIosixData(dataRec: EldDataRecord) {
        JSONObject().apply {
            put("engineState", dataRec.engineState.name)
            put("vin", dataRec.vin)
            put("rpm", dataRec.rpm)
            put("speed", dataRec.speed)
            put("odometer", dataRec.odometer)
            put("tripDistance", dataRec.tripDistance)
            put("engineHours", dataRec.engineHours)
            put("tripHours", dataRec.tripHours)
            put("voltage", dataRec.voltage)


            put("gpsDateTime", dataRec.gpsDateTime)
            put("latitude", dataRec.latitude)
            put("longitude", dataRec.longitude)
            put("gpsSpeed", dataRec.gpsSpeed)
            put("course", dataRec.course)
            put("numSats", dataRec.numSats)
            put("mslAlt", dataRec.mslAlt)
            put("dop", dataRec.dop)
            put("sequence", dataRec.sequence)
            put("firmwareVersion", dataRec.firmwareVersion)
        }.also {
            // The tag and the payload are saved as a pair, and getDebugInfo needs both to place
            // this data under the iosIx key.
            preference.saveDebugInfoType("IOSIX")
            preference.saveNewDebugInfo(it.toString())
        }
    }

    /**
     * JSONObject.put rejects NaN and infinite numbers with JSONException, and the annotation
     * declares this to Java callers.
     */
    @Throws(JSONException::class)
    fun setJimiData(bean: BaseObdData.EldData) {
        JSONObject().apply {
            put("speed", bean.wheelBasedSpeed)
            put("gpsSpeed", bean.gpsSpeed)
            put("voltage", bean.voltage)
            put("isLive", bean.isLiveEvent)
            put("longitude",bean.longitude)
            put("gpsTime",bean.gpsTime)
            put("highResolutionOdometer",bean.highResolutionOdometer)
            put("odometer",bean.odometer)
            put("eventType",bean.eventType)
            put("eventTime",bean.eventTime)
            // The runTime key takes the engineHour extension and the engineHour key takes
            // engineTotalOperation, so the JSON key names differ from the extension names.
            put("runTime",bean.engineHour)
            put("engineHour",bean.engineTotalOperation)
            put("eventID",bean.eventId)
            put("rpm",bean.rpm)
            put("latitude",bean.latitude)
            put("fuelLevel",bean.fuelLevel)
            put("vin",bean.vin)
            put("gpsRotation",bean.gpsRotation)
            // Firmware versions come from EldPref rather than from the bean, so they reflect
            // whatever was last stored there.
            put("bleVersion", EldPref.bleVersion)
            put("mcuVersion", EldPref.mcuVersion)
        }.also {
            // Jimi records are tagged Protrux, so getDebugInfo embeds them under the protrux key.
            preference.saveDebugInfoType("Protrux")
            preference.saveNewDebugInfo(it.toString())
        }
    }

    /**
     * Flattens the telemetry part of a PT request, converting several numeric fields to Int. The
     * liveEvent flag is taken from the request's LIVE_EVENT key through isLive.
     */
    fun setPtData(ptData: TelemetryEventRequest) {
        JSONObject().apply {
            put("geolocationAge", ptData.mTm.mGeoloc.gpsage.toInt())
            put("velocity", ptData.mTm.mVelocity)
            put("datetime", ptData.mTm.mDateTime)
            put("engineHours", ptData.mTm.mEngineHours)
            put("sequenceNumber", ptData.mTm.mSeq.toInt())
            put("liveEvent", isLive(ptData))
            put("odometer", ptData.mTm.mOdometer)
            // eventTag stores the event value itself, while eventType below stores its name.
            put("eventTag", ptData.mTm.mEvent)
            put("geolocationLongitude", ptData.mTm.mGeoloc.longitude)
            put("rpm", ptData.mTm.mRpm.toInt())
            put("geolocationHeading", ptData.mTm.mGeoloc.heading.toInt())
            put("satelliteCount", ptData.mTm.mGeoloc.satCount.toInt())
            put("eventType", ptData.mTm.mEvent.name)
            put("geolocationLatitude", ptData.mTm.mGeoloc.latitude)
            put("geolocationSpeed", ptData.mTm.mGeoloc.speed.toInt())
            // The device address is copied in from preferences, not from the request.
            put("eldAddress", preference.loadDeviceAddress())
        }.also {
            preference.saveDebugInfoType("PT")
            preference.saveNewDebugInfo(it.toString())
        }
    }
}
