package com.caltafen.data.repository

import a9.J_2
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.L_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DeviceStatus
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.IosixTruckInfoModel
import com.caltafen.domain.model.SignedData
import com.caltafen.domain.model.TelegramMessage
import com.caltafen.domain.model.VirtualDashboardModel
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import org.json.JSONObject

import y9.M_2
import y9.c_2
import y9.f_2

class SysRepositoryImpl constructor(
    val preferences: IPreference,
    private val scope: CoroutineScope
) : SysRepository {

    /**
     * Must be assigned before any send method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sys: SysApiInterface

    override var alerts: MutableState<Boolean> = mutableStateOf(false)
    override var messagesLiveData: L_2<Boolean> = L_2()

    var checkTimersTime: Long = 0
    var lastInterInsertTime: Long = 0
    var srcCalculator: String? = null
    var logsDate: String = ""
    var logEntryDate: String? = null
    var logEntryRefreshDate: String? = null
    var networkChangeFreshTime: Long = 0

    override fun screenOff() {
        AppStatePref.screenOn = false
    }

    override fun screenOn() {
        AppStatePref.screenOn = true
        if (!preferences.loadUserToken().isNullOrEmpty()) {
            val time = SystemClock.elapsedRealtime()
            // Timers load only with a stored token and once the next-call time has passed.
            if (nextTimerApiCallTime < time)
                scope.launch {
                    var datee = ddmmyyyy(datetime(preferences))
                    // Only a Success result reaches dailyTimersLiveData. Any other result is
                    // dropped without notice.
                    when (val loadTimers = getDailyTimers(datee, "ScreenOn")) {
                        is DataState.Success -> {
                            dailyTimersLiveData.i(loadTimers.data)
                        }

                        else -> {}
                    }
                }
        }
    }

    override fun sendDeviceStatus(data: DeviceStatus) {
        scope.launch {
            try {
                sys.sendDeviceStatus(preferences.loadUserToken(), data, ApiPref.sendDeviceStatus)
                // The stored value is replaced only after the call returns without throwing, so a
                // failed send reuses the same value next time.
                ApiPref.sendDeviceStatus = new_()
            } catch (_: Exception) {
            }
        }
    }

    override fun sendDriverFeedback(hashmap: JSONObject): Flow<Any?> {
        return flow {
            // The flow always emits exactly one value: the response, or null if the request threw.
            val data = try {
                sys.sendDriverFeedback(
                    token = preferences.loadUserToken(),
                    driverId = preferences.loadUserId(),
                    hashMap = hashmap,
                    instant = ApiPref.sendDriverFeedback
                ).also { ApiPref.sendDriverFeedback = new_() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            emit(data)
        }
    }

    override fun sendDriverInfo(info: DriverDeviceInfo) {
        scope.launch {
            try {
                sys.sendDriverInfo(preferences.loadUserToken(), info, ApiPref.sendDriverInfo)
                ApiPref.sendDriverInfo = new_()
            } catch (_: Exception) {
            }
        }
    }

    override fun sendFeedback(data: FeedbackData) {
        scope.launch {
            try {
                sys.sendFeedback(preferences.loadUserToken(), data, ApiPref.sendFeedback)
                ApiPref.sendFeedback = new_()
            } catch (_: Exception) {
            }
        }
    }

    override fun sendIosixFuelInfo(it: IosixTruckInfoModel) {
        sys.insertIosixFuelInfo(
            preferences.loadUserToken(), "IOSIX", it, ApiPref.insertVirtualDashboard
        ).M(object : f_2<J_2> {
            override fun onResponse(c: c_2<J_2>, response: M_2<J_2>) {
                // Replaced on any response, whether or not response.a.d() holds.
                ApiPref.insertVirtualDashboard = new_()
                Log.e(TAG, "${response.a.o}")
            }

            override fun onFailure(call: c_2<J_2>, t: Throwable) {
                Log.e(TAG, "${t.printStackTrace()}")
            }

        })
    }

    override fun sendMessage(
        message: ChatData,
        callback: (Any?) -> Unit
    ) {
        sys.sendMessage(
            preferences.loadUserToken(), message, ApiPref.sendMessage
        ).M(object : f_2<J_2> {
            override fun onResponse(c: c_2<J_2>, response: M_2<J_2>) {
                ApiPref.sendMessage = new_()
                // The callback runs only when response.a.d() holds. Otherwise, and on failure, the
                // caller gets no call at all.
                if (response.a.d()) callback.invoke(response.b)
            }

            override fun onFailure(call: c_2<J_2>, e: Throwable) {
                Log.e(TAG, "${e.printStackTrace()}")
            }

        })
    }

    override suspend fun sendTelegramError(error: TelegramMessage) {
        // Errors are swallowed so that error reporting never throws back to the caller.
        try {
            sys.telegramError(
                preferences.loadUserToken(), error
            )
        } catch (_: Exception) {
        }
    }

    override fun sendVirtualDashboard(
        eldType: String,
        it: VirtualDashboardModel
    ) {
        try {
            sys.createVirtualDashboard(
                preferences.loadUserToken(), eldType, it
            ).M(object : f_2<J_2> {
                override fun onResponse(c: c_2<J_2>, response: M_2<J_2>) {
                    // Shares this value with sendIosixFuelInfo, although this request does not
                    // pass it.
                    ApiPref.insertVirtualDashboard = new_()
                    Log.e(TAG, "${response.a.o}")
                }

                override fun onFailure(call: c_2<J_2>, t: Throwable) {
                    Log.e(TAG, "${t.printStackTrace()}")
                }

            })
        } catch (_: Exception) {
        }
    }

    var lastDeviceCallingTime: Long = 0

    override fun setNetworkMode(online: Boolean) {
        if (online)
            if (System.currentTimeMillis() > networkChangeFreshTime) {
                // Throttles fresh daily loads to one per 30 s of coming online: going online at
                // t+10 s after a load at t does nothing, while t+31 s loads again.
                networkChangeFreshTime = System.currentTimeMillis() + (30 * 1000)
                getFreshDaily()
            }
        // The offline flag is updated on every call, even when the fresh load above is throttled.
        NetworkConnection.isOffline.value = !online
    }

    override fun shorthaul() {
        scope.launch {
            try {
                sys.shorthaul(
                    preferences.loadUserId(), preferences.loadUserToken(), ApiPref.shorthaul
                )
                ApiPref.shorthaul = new_()
            } catch (_: Exception) {
            }
        }
    }

    override fun signDates(data: SignedData, callback: (Any?) -> Unit) {
        sys.signDates(preferences.loadUserToken(), data, ApiPref.signDates).M(object :
            f_2<J_2> {
            override fun onResponse(c: c_2<J_2>, response: M_2<J_2>) {
                ApiPref.signDates = new_()
                if (response.a.d()) callback.invoke(response.b)
            }

            override fun onFailure(call: c_2<J_2>, t: Throwable) {
                Log.e(TAG, "${t.printStackTrace()}")
            }

        })
    }

    /**
     * Compared against SystemClock.elapsedRealtime(), so anything stored here must use that clock.
     * At 0, the next screen-on with a token always fetches timers.
     */
    internal var nextTimerApiCallTime: Long = 0
}
