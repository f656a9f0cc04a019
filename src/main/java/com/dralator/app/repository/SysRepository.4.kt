package com.dralator.app.repository

import com.dralator.app.commons.getStatus
import com.dralator.app.eld.AppModel
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.network.model.DriverDeviceInfo
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.LastDocument
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.SignData
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_
import com.dralator.app.ui.messages.viewModel.ChatHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the SysApiInterface calls. All lateinit fields must be assigned before any method runs, or
 * Kotlin throws UninitializedPropertyAccessException. Each call passes its ApiPref value, which is
 * replaced with new_() once an HTTP response arrives but not when the call fails.
 */
class SysRepository {
    private lateinit var preferences: IPreference
    private lateinit var appModel: AppModel

    lateinit var sys: SysApiInterface

    private lateinit var sysLocation: SysApiInterface

    private lateinit var scope: CoroutineScope

    private lateinit var tag: String

    fun getLastLog(tag: String, callback: (Log) -> Unit) {

        // Throttle: within the window, answer from the cached last log event
        if (ApiTime.lastlog > System.currentTimeMillis()) {
            // If no event is cached yet, the callback is never invoked for a throttled call.
            appModel.mLastLogEvent?.let {
                callback(it)
            }
            return
        }

        // The window is set before the request goes out, so a failed request also blocks for one
        // second. A call at 5000 ms sets 6000, and calls until then get the cached event.
        ApiTime.lastlog = System.currentTimeMillis() + 1000

        sys.getLastLog(
            preferences.loadUserToken(),
            ApiPref.getLastLog,
            tag
        )
            .enqueue(object : Callback<Log> {
                // Transport failures are only printed. The caller's callback is not invoked.
                override fun onFailure(call: Call<Log>, t: Throwable) {
                    t.printStackTrace()
                } override fun onResponse(call: Call<Log>, response: Response<Log>) {
                    // This runs for every HTTP response, error codes included.
                    ApiPref.getLastLog = new_()
                    if (response.isSuccessful) {
                        val logs = response.body()
                        logs?.let {
                            // Null and empty values are both stored as "", so stale values from an
                            // earlier log are cleared.
                            if (it.shippingDocument.isNullOrEmpty()) {
                                preferences.saveShippingDoc("")
                            } else {
                                preferences.saveShippingDoc(it.shippingDocument!!)
                            }
                            if (it.trailer.isNullOrEmpty()) {
                                preferences.saveTrailer("")
                            } else {
                                preferences.saveTrailer(it.trailer!!)
                            }
                            if (it.note.isNullOrEmpty()) {
                                preferences.saveCurrentNote("")
                            } else {
                                preferences.saveCurrentNote(it.note!!)
                            }
                            // The callback runs before appModel is updated, so code inside it that
                            // reads mLastLogEvent or mLastStatus still sees the previous event.
                            callback(it)
                            appModel.mLastStatus = getStatus(it)
                            appModel.mLastLogEvent = it
                            appModel.mLastLogTime = System.currentTimeMillis()
                        }

                    } else if (response.code() == 401) {
                        // Only 401 stops further requests. Other error codes are dropped without
                        // calling back.
                        cancelNetworkRequests()
                    }
                }
            })
    }

    fun getLastDocument(callback: (LastDocument) -> Unit) {
        sys.getLastDocument(
            preferences.loadUserToken(),
            ApiPref.getLastDocument
        )
            .enqueue(object : Callback<LastDocument> {
                override fun onFailure(call: Call<LastDocument>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<LastDocument>,
                    response: Response<LastDocument>
                ) {
                    ApiPref.getLastDocument = new_()
                    if (response.isSuccessful) {
                        val doc = response.body()
                        doc?.let {
                            if (it.shippingDocument.isNullOrEmpty()) {
                                preferences.saveShippingDoc("")
                            } else {
                                preferences.saveShippingDoc(it.shippingDocument!!)
                            }
                            if (it.trailer.isNullOrEmpty()) {
                                preferences.saveTrailer("")
                            } else {
                                preferences.saveTrailer(it.trailer!!)
                            }
                            if (it.note.isNullOrEmpty()) {
                                preferences.saveCurrentNote("")
                            } else {
                                preferences.saveCurrentNote(it.note!!)
                            }


                            // The cached log is changed in place. The same object is then
                            // reassigned so LiveData observers are notified. If no log is cached,
                            // only the preferences change.
                            getLastLogLiveData().value?.let { logE ->
                                logE.shippingDocument = it.shippingDocument
                                logE.trailer = it.trailer
                                logE.note = it.note

                                getLastLogLiveData().value = logE
                            }

                            callback(it)
                        }

                    }
                }
            })
    }


    fun getLocationInfo(
        key: String,
        callback: (GeoCodeResponse?) -> Unit
    ) {
        val location = "${TrackingPref.lastLat},${TrackingPref.lastLng}"

        // Skip lookups for unset or placeholder coordinates
        if (location.startsWith("0.0") || location.startsWith("-1.0") || !location.contains(",")) {
            callback(null)
            return
        }


        sysLocation.getLocation(
            location,
            key, ApiPref.getLocation
        )
            .enqueue(object : Callback<GeoCodeResponse> {
                override fun onFailure(call: Call<GeoCodeResponse>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(getTAG(), Unit.toString())
                }

                override fun onResponse(
                    call: Call<GeoCodeResponse>,
                    response: Response<GeoCodeResponse>
                ) {
                    ApiPref.getLocation = new_()
                    // An INVALID_REQUEST status, an error code or a transport failure never
                    // invokes the callback. Callers cannot tell these apart from a pending
                    // request, unlike the null sent for unset coordinates.
                    if (response.isSuccessful && response.body()?.status != "INVALID_REQUEST") {
                        callback(response.body())

                    }
                }
            })
    }

    fun postDailyLog(
        date: String,
        logs: DailyLogRequest,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.postDailyLog(
            preferences.loadUserId(),
            date,
            preferences.loadUserToken(),
            logs,
            ApiPref.postDailyLog
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(getTAG(), Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The callback receives the body only on success. Error responses leave it
                    // uncalled.
                    ApiPref.postDailyLog = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                    }
                }
            })
    }

    fun sendMessage(
        message: ChatData,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.sendMessage(
            preferences.loadUserToken(),
            message,
            ApiPref.sendMessage
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(getTAG(), Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    ApiPref.sendMessage = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                    }
                }
            })
    }

    /**
     * Runs inside scope and returns its Job. Any exception from the call is swallowed, and the
     * ApiPref value is refreshed only after the call completes without throwing.
     */
    fun sendDriverInfo(
        info: DriverDeviceInfo
    ) = scope.launch {
        try {
            sys.sendDriverInfo(
                preferences.loadUserToken(),
                info,
                ApiPref.sendDriverInfo
            )

        } catch (ignored: Exception) {
            return@launch
        }
        try {
            ApiPref.sendDriverInfo = new_()
        } catch (ignored: Exception) {
        }
    }

    fun readMessage(
        messages: List<Int>,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.readMessage(
            preferences.loadUserToken(),
            messages,
            ApiPref.readMessage
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(getTAG(), Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    ApiPref.readMessage = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                        // The unread chat count is reset only after a successful read, and only
                        // after the caller's callback has run.
                        ChatHolder.chatCountLiveData.value = 0
                    }
                }
            })
    }

    fun readCommand(
        messages: List<Int>,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.readCommand(
            preferences.loadUserToken(),
            messages,
            ApiPref.readCommand
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(getTAG(), Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    ApiPref.readCommand = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                    }
                }
            })
    }

    fun acceptLogs(
        date: String,
        data: SignData,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.acceptLogs(
            date,
            preferences.loadUserToken(),
            data,
            ApiPref.acceptLogs
        )
            .enqueue(AcceptLogsCallback(callback,this,date))
    }

    fun rejectLogs(
        date: String,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.rejectLogs(
            preferences.loadUserId(),
            date,
            preferences.loadUserToken(),
            ApiPref.rejectLogs
        )
            .enqueue(RejectLogsCallback(callback,this,date))
    }

    fun acceptEldLogs(
        date: String,
        data: SignData,
        callback: (ResponseBody?) -> Unit
    ) {
        sys.acceptEldLogs(
            date,
            preferences.loadUserToken(),
            data,
            ApiPref.acceptEldLogs
        )
            .enqueue(AcceptEldLogsCallback(callback))
    }
}
