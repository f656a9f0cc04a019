package com.caltafen.data.repository

import actions.LastPowerAction
import androidx.lifecycle.L_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.extensions.unreadAlert
import com.caltafen.data.extensions.unreadMessagesCount
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.MediaData
import com.caltafen.domain.model.ProtruxPasswordRequest
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.model.isDutyStatus
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import java.net.UnknownHostException
import app.state.runtime.Z_2
import N8.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepositoryImpl(
    val preferences: IPreference,
    private val getDebugInfoUseCase: DebugInfoUseCase,
    val TAG: String,
    internal var sys: SysApiInterface,
    val scope: CoroutineScope,
    val tag: String,
    override val ssbTimerLiveData: L_2,
    override val offilneTimersLiveData: Z_2,
    override val offlineSsbTimerLiveData: Z_2,
    override val unsignedDatesLiveData: f0_2,
    override val userFlow: Z_2,
    private var messagesLiveData: L_2,
    override val serviceUpdate: Z_2,
) : SysRepository {

    private var nextLocationApiCallTime: Long = 0
    var srcCalculator: String? = null

    /**
     * 1000 ms × 12 × 60 × 1 = 720,000 ms, which is 12 minutes.
     */
    private var networkChangeFreshTime = (1000 * 12 * 60 * 1).toLong()

    override fun getMediaMessages(
        callback: (List<ChatData>) -> Unit,
        errorAction: (String) -> Unit
    ) {
        sys.getMediaMessages(preferences.loadUserToken(), ApiPref.getMediaMessages)
            .enqueue(object : Callback<MediaData> {
                override fun onFailure(call: Call<MediaData>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<MediaData>,
                    response: Response<MediaData>
                ) {
                    // This is replaced on every response, before the status is checked.
                    ApiPref.getMediaMessages = new_()
                    val raw = response.raw()
                    if (raw.isSuccessful) {
                        response.body()?.let {
                            val data: List<ChatData>? = it.data
                            if (raw.isSuccessful) {
                                callback.invoke(data!!)
                            }
                        }
                    } else if (raw.code == 401) {
                        errorAction.invoke("ERROR")
                    }
                }


            })
    }

    override fun getMessagesLiveData(): L_2 {
        return messagesLiveData
    }

    /**
     * The flow always emits Loading first and then exactly one result. Pages hold 50 items.
     */
    override fun getMessagesSuspend(page: Int): Flow<DataState<ArrayList<ChatData>>> =
        flow<DataState<ArrayList<ChatData>>> {
            emit(DataState.Loading)

            try {
                val getChatMessages =
                    sys.getChatMessagesSuspend(
                        page,
                        50,
                        preferences.loadUserToken(),
                        ApiPref.getChatMessages
                    )

                if (getChatMessages.raw().isSuccessful)
                    emit(DataState.Success(getChatMessages.body()!!.data))
                else
                    emit(
                        DataState.Error(
                            getChatMessages.raw().code,
                            getChatMessages.raw().message
                        )
                    )

            } catch (e: Exception) {
                emit(DataState.Error(500, "Something went wrong"))
            }

        }

    fun getNetworkChangeFreshTime(): Long {
        return networkChangeFreshTime
    }

    override fun getNewMessages() {
        android.util.Log.d(TAG, "getNewMessages from repository")
        sys.getNewChatMessages(preferences.loadUserId(), preferences.loadUserToken(), ApiPref.getNewChatMessages).enqueue(object : Callback<ArrayList<ChatData>> {
            override fun onResponse(
                call: Call<ArrayList<ChatData>>,
                response: Response<ArrayList<ChatData>>
            ) {
                ApiPref.getNewChatMessages = new_()

                // Responses that are not successful are dropped, with no callback and no log.
                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        // The same list feeds the messages, the unread alert, the unread count and
                        // the NewMessagesUpdate coroutine, in that order.
                        messagesLiveData.i(it)
                        alerts.value = it.unreadAlert(preferences.loadUserId())
                        chatCountLiveData.i(it.unreadMessagesCount(preferences.loadUserId()))
                        scope.launch(
                            block = NewMessagesUpdate(
                                this@SysRepositoryImpl,
                                it
                            )
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<ChatData>>, t: Throwable) {
                t.printStackTrace()
                android.util.Log.e(TAG, Unit.toString())
            }

        })
    }

    /**
     * Every failure, whether an HTTP error or an exception, is reported with code 600. A
     * successful response may still hold null data.
     */
    override suspend fun getProtruxPassword(macAddress: String): DataState<String?> = try {
        val getProtruxPassword = sys.getProtruxPassword(
            preferences.loadUserToken(), ProtruxPasswordRequest(
                macAddress
            )
        )
        if (getProtruxPassword.raw().isSuccessful) {
            DataState.Success(getProtruxPassword.body()?.data)
        } else {
            DataState.Error(600, getProtruxPassword.getUserShowMessage())
        }
    } catch (e: Exception) {
        DataState.Error(600, e.getUserShowMessage())
    }

    override fun insertLastLog(
        data: Log,
        callback: (ResponseBody?) -> Unit,
        error: (PrivoNixError) -> Unit,
    ) {
        // The log is filled in here, before either path, so the accumulated path and the direct
        // path send the same debug info, start time and coordinates. This changes the caller's own
        // Log object.
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        data.startDate = DateTime.now().toString()
        data.coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        data.gpsCoordinates = Coordinates(TrackingPref.latGps, TrackingPref.lngGps)
        data.eldCoordinates = Coordinates(TrackingPref.latEld, TrackingPref.lngEld)
        data.fusedCoordinates = Coordinates(TrackingPref.latFused, TrackingPref.lngFused)
        data.eldAddress = preferences.loadDeviceAddress()


        // When accumulation is enabled, getLastPower1 takes over sending, and the direct request
        // below is never made.
        if (preferences.loadEnableAccumlated()) {
            getLastPower1(
                LastPowerAction(
                    data = data,
                    sysRepository = this,
                    requestCallback = callback,
                    error = error
                )
            )

        } else {
            sys.insertlastlog(preferences.loadUserToken(), data, ApiPref.insertlastlog)
                .enqueue(object : Callback<ResponseBody> {

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // No connection: keep the log to send it later
                        if (t is UnknownHostException && NetworkConnection.isOffline().value) {
                            addOffline(data, preferences.loadUserToken())
                        }

                        // This runs whether or not the log was queued offline, so the caller
                        // always hears about the failure.
                        error.invoke(
                            PrivoNixError(
                                false,
                                t.getUserShowMessage()
                            )
                        )
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // This is replaced after every response, before the status is checked, so
                        // failed calls reset it too.
                        ApiPref.insertlastlog = new_()

                        // Steps run in this order on success: cache the status, call setStatus and
                        // getFreshDaily, launch the duty coroutine, then return the body.
                        if (response.raw().isSuccessful) {
                            appModel.mLastStatus = data.getLogStatus()
                            setStatus(data)
                            getFreshDaily()
                            if (data.isDutyStatus()) {
                                scope.launch(
                                    block = InsertLastLogOnResponse1(
                                        this@SysRepositoryImpl,
                                        null
                                    )
                                )
                            }

                            // Only a drive status puts nextLocationApiCallTime back to its
                            // starting value of 0.
                            if (data.isDriveStatus()) {
                                nextLocationApiCallTime = 0
                            }

                            callback.invoke(response.body())
                        } else {
                            // Any 5xx status gets the fixed maintenance message, whatever the body
                            // says.
                            if (response.raw().code in 500..599)
                                error.invoke(
                                    PrivoNixError(
                                        false,
                                        "The server is undergoing maintenance. Try again later!"
                                    )
                                )
                            else {
                                // A 401 runs forceStopUseCase and then falls through to the final
                                // else, so the caller still receives "Unhandled exception".
                                if (response.raw().code == 401) {
                                    forceStopUseCase()
                                }
                                // The 400 body is read as {"error": {"message": ..., "data":
                                // {"action": ...}}}. The message is sent to the caller first. If
                                // the body is missing or is not shaped like this, the outer catch
                                // reports the exception's class name instead.
                                if (response.raw().code == 400) {
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.charStream().readText())
                                        val jObjError2 = jObjError["error"] as JSONObject
                                        error.invoke(
                                            PrivoNixError(
                                                false,
                                                jObjError2.getString("message")
                                            )
                                        )
                                        // The action lookup has its own try, so a 400 with no
                                        // "data" or "action" is only logged. The error above has
                                        // already been delivered by then.
                                        try {
                                            val jObjError3 = jObjError["error"] as JSONObject
                                            val jObjError4 = jObjError3["data"] as JSONObject
                                            val sResponse = jObjError4.getString("action")
                                            if (sResponse == "update_user_info") {
                                                scope.launch(
                                                    block = InsertLastLogOnResponse2(
                                                        this@SysRepositoryImpl,
                                                        null
                                                    )
                                                )
                                            }
                                        } catch (e: Exception) {
                                            android.util.Log.e(TAG, e.toString())
                                        }

                                    } catch (e: Exception) {
                                        error.invoke(
                                            PrivoNixError(
                                                false,
                                                "Unhandled exception ${e::class.java.name}"
                                            )
                                        )
                                    }
                                } else
                                    error.invoke(
                                        PrivoNixError(
                                            false,
                                            "Unhandled exception"
                                        )
                                    )
                            }
                        }
                    }
                })
        }
    }

}
