package com.caltafen.data.repository

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.unreadMessagesCount
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.model.CommandPlatform
import com.caltafen.domain.model.CommandRequest
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.model.LastDevice
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.Tracking
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepositoryImpl @Inject constructor(
    val preferences: IPreference,
    private val config: AppConfig,
) : SysRepository {

    val TAG = "SysRepositoryImpl"
    private lateinit var sys: SysApiInterface
    private lateinit var sysLogin: SysApiInterface
    val scope = CoroutineScope(Dispatchers.IO)

    override val lastDocument: MutableState<LastDocument?> = mutableStateOf(null)
    override val chatCountFlow = MutableStateFlow(0)
    override val lastDevices: MutableState<List<LastDevice>?> = mutableStateOf(null)
    override val serviceUpdate: MutableState<String?> = mutableStateOf(null)

        override fun loginDriver(
            request: DriverLoginRequest,
            callback: (Any?) -> Unit,
        ) {
            // Login goes through sysLogin, not sys.
            sysLogin.loginDriver(request, ApiPref.loginDriver).enqueue(loginDriverCallback(callback, this))
        }

        override suspend fun postAppUpdated() {
            val token = preferences.loadUserToken()
            if (token.isNullOrEmpty()) {
                return
            }
            // The version is reported once per versionCode, and only when a token exists.
            if (AppStatePref.getLastSendedVersion() == config.versionCode().toString()) {
                return
            }
            try {
                val sdk = Build.VERSION.SDK_INT
                val deviceModel = android.os.Build.MODEL
                android.util.Log.e("ERrorr", "post updated")

                val result = sys.postCommand(
                    preferences.loadUserToken(),
                    CommandRequest(
                        "version-update",
                        CommandPlatform(config.versionCode(), "ANDROID", deviceModel.toString(), sdk.toString())
                    )
                )
                try {
                    if (result.raw().isSuccessful) {
                        serviceUpdate.value = result.body()?.message
                        // The version is recorded only after a successful post, so a failed or
                        // throwing attempt is retried on the next call.
                        AppStatePref.setLastSendedVersion(config.versionCode().toString())
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }

        override fun postDailyLog(
            logs: DailyLogRequest,
            errorDialog: Boolean,
            callback: (Any?) -> Unit,
        ) {
            sys.postDailyLog(preferences.loadUserToken(), logs, ApiPref.postDailyLog).enqueue(object :
                Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    // A fresh new_() value replaces the stored one once any response arrives,
                    // success or error. onFailure leaves it unchanged, so a retry reuses the same
                    // value.
                    ApiPref.postDailyLog =
                        new_()
                    if (response.raw().isSuccessful) {
                        // When lastDocument is null it stays null, but the shipping document and
                        // trailer are still saved to preferences.
                        lastDocument.value = lastDocument.value?.copy(document = logs.document, trailer = logs.trailer, remarks = logs.remarks)
                        preferences.saveShippingDoc(logs.document)
                        preferences.saveTrailer(logs.trailer)

                        // The follow-up task runs only on success and only when errorDialog is
                        // set.
                        if (errorDialog) {
                            scope.launch {
                                postDailyLogOnResponseTask()
                            }
                        }
                    }
                    // On a 400 carrying this exact server message, the document, trailer and
                    // remarks are still applied locally, as on success. Any parse error is
                    // ignored.
                    if (response.raw().code == 400) {
                        try {
                            val json = JSONObject(response.errorBody()!!.charStream().readText())
                            if ((json.get("error") as JSONObject).getString("message") == "Please change your status to update trailer and document.") {
                                lastDocument.value = lastDocument.value?.copy(document = logs.document, trailer = logs.trailer, remarks = logs.remarks)
                                preferences.saveShippingDoc(logs.document)
                                preferences.saveTrailer(logs.trailer)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // The callback runs for every response, including errors, where the body is
                    // null. onFailure never calls it.
                    callback.invoke(response.body())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, "kotlin.Unit")
                }
            })
        }

        override fun postOfflineLog(data: List<Log>, token: String) {
            scope.launch {
                try {
                    val result = sys.sendOfflineLog(
                        token, data, ApiPref.sendOfflineLog
                    )
                    try {
                        // This is reset only when a response arrives, not when the call throws.
                        ApiPref.sendOfflineLog =
                            new_()
                        if (result.raw().isSuccessful) {
                            // Offline logs are deleted only after the server accepts them. Any
                            // error leaves them in place for a later send.
                            deleteOffline(data, token)
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun postOfflinePower(data: List<Log>, token: String) {
            scope.launch {
                postOfflinePowerTask(data, token)
            }
        }

        /**
         * The Job is returned so the caller can wait for or cancel the upload.
         */
        fun postTrackingRotation(tracking: List<Tracking>): Job {
            return scope.launch {
                postTrackingRotationTask(tracking)
            }
        }

        override fun readCommand(messages: List<Int>, callback: (Any?) -> Unit) {
            sys.readCommand(
                preferences.loadUserToken(),
                messages,
                ApiPref.readCommand
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    ApiPref.readCommand =
                        new_()
                    // The callback runs only for successful responses.
                    if (response.raw().isSuccessful) {
                        callback.invoke(response.body())
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, "kotlin.Unit")
                }
            })
        }
        override fun readMessage(messages: List<Int>, callback: (Any?) -> Unit) {
            // An empty list sends no request and never invokes the callback.
            if (messages.isEmpty()) {
                return
            }
            sys.readMessage(
                preferences.loadUserToken(),
                messages,
                ApiPref.readMessage
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    ApiPref.readMessage =
                        new_()
                    // The callback and the unread removal run only on success. Failures are logged
                    // and nothing else happens.
                    if (response.raw().isSuccessful) {
                        callback.invoke(response.body())
                        removeUnreadMessages(messages)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, "kotlin.Unit")
                }
            })
        }

        override fun rejectLogs(date: String, callback: (Any?) -> Unit) {
            sys.rejectLogs(
                preferences.loadUserId(),
                date,
                preferences.loadUserToken(),
                ApiPref.rejectLogs
            ).enqueue(rejectLogsCallback(callback, this, date))
        }

        /**
         * The list is edited in place and then set again so observers are notified. Ids that are
         * not found are skipped. For ids [3, 7] against a list holding [1, 3, 5], only 3 is
         * removed. A null list does nothing.
         */
        override fun removeUnreadMessages(messages: List<Int>): Unit {
            val messagesList = messagesLiveData.value

            for (id in messages) {
                val index = messagesList?.indexOfFirst { it.id == id } ?: -1
                if (index >= 0) {
                    messagesList?.removeAt(index)
                }
            }
            messagesList?.let {
                messagesLiveData.setValue(it)
                chatCountLiveData.setValue(it.unreadMessagesCount(preferences.loadUserId()))
                scope.launch { chatCountFlow.emit(it.unreadMessagesCount(preferences.loadUserId())) }
            }
        }

        override fun saveEld(
            address: EldAddress,
        ) {
            scope.launch {
                // At most one request every 10 seconds
                if (ApiTime.saveEld > System.currentTimeMillis()) {
                    return@launch
                }
                // The window is claimed before the request runs, so a failed or throwing request
                // also blocks further calls for 10 seconds. A call at t=0 sets 10_000; a call at
                // 9_999 is skipped, and one at exactly 10_000 goes ahead because the check is
                // strictly greater.
                ApiTime.saveEld =
                    System.currentTimeMillis() + 10_000

                val result = try {
                    sys.saveEld(
                        preferences.loadUserToken(),
                        address,
                        ApiPref.saveEld
                    )
                } catch (e: Exception) {
                    // A thrown request exits without resetting ApiPref.saveEld, and the throttle
                    // window stays claimed.
                    return@launch
                }
                try {
                    ApiPref.saveEld =
                        new_()
                    if (result.raw().isSuccessful) {
                        // A null address is stored as an empty string.
                        EldPref.setSavedEldAddress(address.address ?: "")
                        EldPref.setSaveEldSavingTime(System.currentTimeMillis())
                        // The device list is only touched for a connected device with a non-empty
                        // address.
                        if (address.connected == true && !address.address.isNullOrEmpty()) {
                            val eldData = lastDevices.value
                                ?.firstOrNull { it.address == address.address }
                            if (eldData == null) {
                                // A null device list stays null. An unknown address is appended
                                // with id -1.
                                lastDevices.value =
                                    lastDevices.value?.toMutableList()?.apply {
                                        add(
                                            LastDevice(
                                                id = -1,
                                                address = address.address ?: "",
                                                createdAt = dateHelper.getDateTime().toString(),
                                                updatedAt = dateHelper.getDateTime().toString()
                                            )
                                        )
                                    }
                            } else {
                                // updatedAt is changed on the existing object, and then a new list
                                // is assigned so the state change is observed.
                                val index = lastDevices.value?.indexOf(eldData)
                                eldData.updatedAt = dateHelper.getDateTime().toString()
                                if (index != null) {
                                    lastDevices.value =
                                        lastDevices.value?.toMutableList()?.apply {
                                            set(index, eldData)
                                        }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
}
