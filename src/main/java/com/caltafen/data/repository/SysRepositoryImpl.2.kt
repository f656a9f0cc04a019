package com.caltafen.data.repository

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DvirBulkDelete
import com.caltafen.domain.model.FirmwareInfo
import com.caltafen.domain.model.InsertLastLogResponse
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import javax.inject.Inject
import app.state.runtime.Z_2
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject

class SysRepositoryImpl @Inject constructor(
    private val preferences: IPreference,
    private val sys: SysApiInterface,
    private val appModel: AppModel,
    private val forceStopUseCase: ForceStopUseCase,
    private val getDebugInfoUseCase: DebugInfoUseCase,
) : SysRepository {
    private val scope: CoroutineScope

    val protruxUpdate: Z_2<FirmwareInfo?>

    override suspend fun getProtruxUpdate(
        ble: String,
        mcu: String,
        dismissed: Boolean
    ): DataState<FirmwareInfo> {
        val cookie = preferences.loadUserToken()
        // Without a token, no request is made.
        if (cookie.isEmpty()) return DataState.Error(0, "No Token")
        try {
            val response =
                sys.getProtruxUpdate(
                    ble,
                    mcu,
                    this.preferences.loadUserToken(),
                )
            val res = response.body()
            if (response.isSuccessful) {
                // A successful response with a null body falls through and returns Loading.
                res?.let {
                    // The caller's dismissed flag is set before the result is published, so
                    // observers of protruxUpdate see it.
                    it.dismissed = dismissed
                    protruxUpdate.value = it
                    return DataState.Success(it)
                }
            } else {
                android.util.Log.e("TAG", "setLastConnected: assigments error}")
                return DataState.Error(response.code(), response.message())
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
            android.util.Log.e("TAG", "setLastConnected: assigments ${e.message}")
            return DataState.Loading
        }
        return DataState.Loading
    }

    override suspend fun deleteDvir(dvirs: List<Int>): DataState<Boolean> {
        try {
            val token = preferences.loadUserToken()
            val data = DvirBulkDelete(dvirs)
            val response = sys.bulkDeleteDvir(token, data)
            if (response.isSuccessful)
                return DataState.Success(true)
            else
                return DataState.Error(response.code(), response.message())

        } catch (e: Exception) {
            val msg = e.getUserShowMessage()
            // Exceptions map to code 600 with a user-facing message.
            return DataState.Error(600, msg)
        }
    }

    override suspend fun getLastDocument(): LastDocument? {
        return try {
            val cookie = preferences.loadUserToken()
            val response = sys.getLastDocumentSuspend(cookie, ApiPref.getLastDocument)
            // The request parameter is replaced after every call that returns, whether or not it
            // succeeded.
            ApiPref.getLastDocument = new_()
            if (response.isSuccessful) {

                val data = response.body()
                data?.let {
                    // Null or empty fields are saved as "" so that values from an earlier document
                    // do not linger.
                    if (!it.shippingDocument.isNullOrEmpty()) {
                        preferences.saveShippingDoc(it.shippingDocument!!)
                    } else
                        preferences.saveShippingDoc("")
                    if (!it.trailer.isNullOrEmpty()) {
                        preferences.saveTrailer(it.trailer!!)
                    } else preferences.saveTrailer("")

                    if (!it.note.isNullOrEmpty()) {
                        preferences.saveCurrentNote(it.note!!)
                    } else
                        preferences.saveCurrentNote("")

                    // Co-driver values change only when a co-driver document is present. Otherwise
                    // the saved ones remain.
                    it.codriverDocument?.let { coDoc ->
                        if (coDoc.shippingDocument.isNullOrEmpty()){
                            preferences.saveCoShippingDoc("")
                        }else {
                            preferences.saveCoShippingDoc(coDoc.shippingDocument!!)
                        }
                        if (coDoc.trailer.isNullOrEmpty()){
                            preferences.saveCoTrailer("")

                        }else {
                            preferences.saveCoTrailer(coDoc.trailer!!)
                        }
                    }
                }
                // A successful response with a null body still publishes null.
                lastDocument.value = data
                data
            } else null

        } catch (e: Exception) {
            null
        }
    }

    override suspend fun insertLastLogSuspend(
        data: Log,
        callback: (Log?) -> Unit,
        error: (PrivoNixError) -> Unit
    ) {
        //Create Sequance ID
        val tempToken = preferences.loadSequenceId()
        data.sequenceId = tempToken
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        // The start date is always overwritten with the current time.
        data.startDate = DateTime.now().toString()

        //Set Cordinates
        data.coordinates =
            Coordinates(TrackingPref.lastLat.toDouble(), TrackingPref.lastLng.toDouble())
        data.gpsCoordinates =
            Coordinates(TrackingPref.latGps_2.toDouble(), TrackingPref.lngGps_2.toDouble())
        data.eldCoordinates =
            Coordinates(TrackingPref.latEld_2.toDouble(), TrackingPref.lngEld_2.toDouble())
        data.fusedCoordinates =
            Coordinates(TrackingPref.latFused_2.toDouble(), TrackingPref.lngFused_2.toDouble())
        data.eldAddress = preferences.loadDeviceAddress()
        if (preferences.loadEnableAccumlated()) {
            val lastLog: DataState<Log> = getLastPower()
            // If the last power log is not a Success, the accumulated fields keep whatever the
            // caller set.
            when (lastLog) {
                is DataState.Success -> {
                    // The accumulated odometer is the distance since the last power log, floored
                    // at 0, with null readings counted as 0. For example, 1200 - 1150 gives 50,
                    // and 1100 - 1150 gives 0.
                    data.accumlatedOdometer = max(
                        0, (data.odometr ?: 0) -
                                (lastLog.data?.odometr ?: 0)
                    )

                    // The engine-hours difference is also floored at 0, then truncated rather than
                    // rounded. For example, 1523.789 - 1520.332 = 3.457, which becomes 345 and
                    // then 3.45.
                    data.accumlatedEngine = max(
                        0.0,
                        ((data.engineHours ?: 0.0) -
                                (lastLog.data?.engineHours ?: 0.0)))

                    // Truncate to two decimals
                    data.accumlatedEngine =
                        ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
                }

                else -> {}
            }
        }
        try {
            val cookie = preferences.loadUserToken()
            val response = sys.insertlastlogSuspend(cookie, data, ApiPref.insertlastlog)
            ApiPref.insertlastlog = new_()
            if (response.isSuccessful) {
                appModel.mLastStatus = getLogStatus(data)
                setStatus(data)
                getFreshDaily()
                getLastDocument()
                // After the server accepts the log, the app status, daily data and last document
                // are refreshed before the callback receives the first inserted log, or null.
                if (getLogStatus(data) == LogParameterEnum.ON_DUTY.label && data.note?.lowercase() == "pti;") {
                    scope.launch {
                        delay(400)
                    }
                }
                val resData: InsertLastLogResponse? = response.body()
                callback(resData?.inserted?.firstOrNull())

            } else {
                // On a 401 the force stop runs, and the else branch below still reports an empty
                // error.
                if (response.code() == 401) {
                    forceStopUseCase()
                }
                if (response.code() == 400) {
                    try {
                        // A 400 body is read as {"error":{"message":...}}. If the body is missing
                        // or has another shape, the message is empty.
                        val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                        val jObjMsg = jObjError.get("error") as JSONObject
                        val msg = jObjMsg.getString("message")
                        error(PrivoNixError(false, msg))

                    } catch (e: Exception) {
                        error(PrivoNixError(false, ""))
                    }
                } else {
                    error(PrivoNixError(false, ""))
                }
            }
        } catch (e: Exception) {
            val offtoken = preferences.loadUserToken()
            addOffline(data, offtoken)
            error(PrivoNixError(false, ""))
        }
    }
}
