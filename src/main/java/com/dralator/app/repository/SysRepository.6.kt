package com.dralator.app.repository

import android.annotation.SuppressLint
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.lat
import com.dralator.app.commons.lng
import com.dralator.app.commons.toLogData
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.PrivoNixError
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.EldAddress
import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Locale
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepository {

    lateinit var preferences: IPreference
    lateinit var sys: SysApiInterface
    private lateinit var scope: CoroutineScope

    private var gps: String = ""
    private var fused: String = ""
    private var eld: String = ""

    fun saveEld(address: EldAddress): Job = scope.launch {
        // Allow at most one request every 10 seconds
        if (ApiTime.saveEld > System.currentTimeMillis()) return@launch
        // The window is claimed before the request is sent, so a thrown or failed request still
        // blocks retries for 10 seconds.
        ApiTime.saveEld = System.currentTimeMillis() + 10000

        val result = try {
            sys.saveEld(
                preferences.loadUserToken(),
                address,
                ApiPref.saveEld
            )
        } catch (e: Exception) {
            // On a thrown exception ApiPref.saveEld is not replaced, so the next attempt sends the
            // same value.
            return@launch
        }

        try {
            // Replaced after any response, successful or not.
            ApiPref.saveEld = new_()
            if (result.isSuccessful) {
                // A null address is stored as an empty string.
                EldPref.savedEldAddress = address.address ?: ""
                EldPref.saveEldSavingTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            return@launch
        }
    }

    @SuppressLint("LogNotTimber")
    fun insertLastLog(data: Log, token: String) {
        data.sequenceId = preferences.loadSequenceId()
        data.debug_info = getDebugInfo(preferences)

        data.startDate = DateTime.now().toString()

        gps = "${TrackingPref.latGps_2},${TrackingPref.lngGps_2}"
        data.coordinates =
            Coordinates(
                TrackingPref.lastLat,
                TrackingPref.lastLng,
            )
        data.gpsCoordinates =
            Coordinates(
                gps.lat(),
                gps.lng(),
            )

        eld = "${TrackingPref.latEld_2},${TrackingPref.lngEld_2}"
        data.eldCoordinates = Coordinates(eld.lat(), eld.lng())

        fused = "${TrackingPref.latFused_2},${TrackingPref.lngFused_2}"
        data.fusedCoordinates = Coordinates(fused.lat(), fused.lng())

        data.eldAddress = preferences.loadDeviceAddress()

        // Fire-and-forget: responses and failures are ignored, ApiPref.insertlastlog is not
        // replaced, and nothing is queued offline.
        sys.insertlastlog(token, data, ApiPref.insertlastlog).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
    }

    @SuppressLint("LogNotTimber")
    fun insertLastLog(
        data: Log,
        callback: (ResponseBody?) -> Unit,
        error: (PrivoNixError) -> Unit,
    ) {
        data.sequenceId = preferences.loadSequenceId()
        data.debug_info = getDebugInfo(preferences)

        data.startDate = DateTime.now().toString()

        gps = "${TrackingPref.latGps_2},${TrackingPref.lngGps_2}"
        data.coordinates =
            Coordinates(
                TrackingPref.lastLat,
                TrackingPref.lastLng,
            )
        android.util.Log.e("Tag", "gps location added")
        data.gpsCoordinates =
            Coordinates(
                gps.lat(),
                gps.lng(),
            )

        eld = "${TrackingPref.latEld_2},${TrackingPref.lngEld_2}"
        data.eldCoordinates =
            Coordinates(
                eld.lat(),
                eld.lng(),
            )

        fused = "${TrackingPref.latFused_2},${TrackingPref.lngFused_2}"
        data.fusedCoordinates =
            Coordinates(
                fused.lat(),
                fused.lng(),
            )

        data.eldAddress = preferences.loadDeviceAddress()

        // Sends the stored user token, not a caller-supplied one.
        sys.insertlastlog(preferences.loadUserToken(), data, ApiPref.insertlastlog).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Replaced after any response, but not in onFailure, so a failed send keeps the
                // same value.
                ApiPref.insertlastlog = new_()
                // Local status and daily data are updated only on success, and before the caller's
                // callback runs.
                if (response.isSuccessful) {
                    appModel.mLastStatus = data.getStatus()
                    setStatus(data)
                    getFreshDaily()

                    if (data.getStatus() == LogParameterEnum.ON_DUTY.label) {
                        // Only an exact "pti;" note, in any case, on an on-duty log triggers the
                        // reload.
                        if (data.note?.lowercase(Locale.ROOT) == "pti;") {
                            scope.launch { loadLogs() }
                        }
                    }

                    callback.invoke(response.body())
                } else {
                    // After a 401 the stop runs and the error callback still fires, with an empty
                    // message.
                    if (response.code() == HTTP_UNAUTHORIZED) {
                        forceStopUseCase.invoke()
                    }

                    if (response.code() == HTTP_BAD_REQUEST) {
                        try {
                            // A 400 body is expected as {"error":{"message":...}}. Any other
                            // shape, or a missing body, yields an empty message.
                            val jObjError =
                                JSONObject(response.errorBody()!!.charStream().readText())
                            val msg: String = jObjError["error"].let { it as JSONObject }.getString("message")
                            error.invoke(PrivoNixError(false, msg))
                        } catch (e: Exception) {
                            error.invoke(PrivoNixError(false, ""))
                        }
                    } else {
                        error.invoke(PrivoNixError(false, ""))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // A network failure stores the log offline, so the caller sees an error while the
                // log is still kept.
                addOffline(data, preferences.loadUserToken())
                error.invoke(PrivoNixError(false, ""))
                t.printStackTrace()
            }
        })
    }

    fun updateOfflineDatabse(logs: List<Log>) = scope.launch {
        val logData = logDao.loadLogs()

        // Only rows not marked offline are replaced, so unsent offline logs survive the refresh.
        logData.forEach { log ->
            if (!log.isOffline!!) {
                logDao.deleteLog(log)
            }
        }

        logs.forEach { log ->
            val logData = log.toLogData()
            logDao.addLog(logData)
        }

    }

    fun addOffline(log: Log, token: String) = scope.launch {
        android.util.Log.d(TAG, "addOffline")

        // These are saved even when the log below is dropped as a duplicate.
        preferences.saveShippingDoc(log.shippingDocument)
        preferences.saveTrailer(log.trailer)

        val data = log.toLogData()
        data.token = preferences.loadUserToken()
        data.isOffline = true
        data.debug_info = "${log.debug_info}|offline"

        when (log.eventType) {
            // Event types 1 and 3 are deduplicated against the newest offline log of either type
            // for the same token. Other types are always added.
            1, 3 -> {
                val latest = ArrayList(logDao.loadLogs())
                    .filter {
                        // Matching uses the token parameter, while the stored row uses the saved
                        // user token.
                        it.isOffline!! &&
                                it.token == token &&
                                (it.eventType == 1 || it.eventType == 3)
                    }
                    .sortedBy { it.startDate }

                if (latest.isEmpty()) {
                    logDao.addLog(data)
                } else {
                    val latestLog = latest.last()
                    // A repeat of the same status is dropped, so consecutive identical offline
                    // statuses collapse into one row.
                    if (latestLog.status == log.getStatus()) {
                        return@launch
                    } else {
                        // Close the previous status before adding the new one
                        latestLog.endDate = log.startDate
                        logDao.updateLog(latestLog)
                        logDao.addLog(data)
                    }
                }
            }

            else -> {
                logDao.addLog(data)
            }
        }
    }
}
