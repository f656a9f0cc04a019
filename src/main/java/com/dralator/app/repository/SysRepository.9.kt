package com.dralator.app.repository

import androidx.lifecycle.MutableLiveData
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.insertLog
import com.dralator.app.commons.toLog
import com.dralator.app.commons.toLogs
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.eld.AppModel
import com.dralator.app.eld.IosixTruckInfoModel
import com.dralator.app.network.DataState
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.ActiveMalfunction
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.MalfunctionResponse
import com.dralator.app.network.model.SsbTimers
import com.dralator.app.network.model.TelegramLog
import com.dralator.app.network.model.VirtualDashboardModel
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.new_
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class SysRepository @Inject constructor(
    val preferences: IPreference,
    private val appModel: AppModel,
    private val forceStopUseCase: ForceStopUseCase
) {
    @Inject
    lateinit var sys: SysApiInterface

    /**
     * Launched work runs on IO threads, so LiveData is updated with postValue rather than
     * setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val tag = javaClass.simpleName

    private val lastLogLiveData = MutableLiveData<Log>()
    private val ssbTimerLiveData = MutableLiveData<SsbTimers>()

    fun activeInfoLogs(type: String, callback: (ActiveMalfunction) -> Unit) {
        sys.activeInfoLogs(preferences.loadUserToken(), type, ApiPref.activeInfoLogs)
            .enqueue(object : Callback<ActiveMalfunction> {
                override fun onResponse(call: Call<ActiveMalfunction>, response: Response<ActiveMalfunction>) {
                    // A response without a body, such as a non-2xx reply, never reaches the
                    // callback.
                    response.body()?.let(callback)
                }

                override fun onFailure(call: Call<ActiveMalfunction>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    suspend fun exchangeDoc() {
        sys.exchangeDoc(preferences.loadUserToken(), ApiPref.exchangeDoc)
        // The value is renewed only if the call returns. If it throws, the next call reuses the
        // old one.
        ApiPref.exchangeDoc = new_()
    }

    fun insertMalfunction(data: Log) = scope.launch {
        try {
            sys.insertMalfunction(preferences.loadUserToken(), data, ApiPref.insertMalfunction)
            ApiPref.insertMalfunction = new_()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun telegramLogging(data: TelegramLog) = scope.launch {
        try {
            val response = sys.telegramLogging(preferences.loadUserToken(), data, ApiPref.telegramLogging)
            ApiPref.telegramLogging = new_()
            // A 401 on this call stops network work through ForceStopUseCase. No other call here
            // reacts to 401.
            if (response.code() == 401) {
                cancelNetworkRequests()
            }
        } catch (e: Exception) {
            // errors while sending are ignored
        }
    }

    fun intermediate(data: Log) = scope.launch {
        try {
            sys.intermediate(preferences.loadUserToken(), data, ApiPref.intermediate)
            ApiPref.intermediate = new_()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendVirtualDashboard(it: VirtualDashboardModel) {
        sys.insertVirtualDashboard(preferences.loadUserToken(), it, ApiPref.insertVirtualDashboard)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.e(TAG, t.printStackTrace().toString())
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The value is renewed on any HTTP response, error statuses included, but not
                    // on onFailure.
                    ApiPref.insertVirtualDashboard = new_()
                    android.util.Log.e(TAG, response.message())
                }

            })
    }

    fun sendIosixFuelInfo(it: IosixTruckInfoModel) {
        // This shares the insertVirtualDashboard value with sendVirtualDashboard. Either call
        // renews it for both.
        sys.insertIosixFuelInfo(preferences.loadUserToken(), it, ApiPref.insertVirtualDashboard)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.e(TAG, t.printStackTrace().toString())
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    ApiPref.insertVirtualDashboard = new_()
                    android.util.Log.e(TAG, response.message())
                }

            })
    }

    /**
     * The flow always emits Loading first, then exactly one Success or Error, and completes.
     */
    suspend fun readMalfunctions(): Flow<DataState<MalfunctionResponse>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.findMalfunctions(preferences.loadUserToken(), ApiPref.findMalfunction)
            // The findMalfunction value is renewed once a response arrives, whether or not it
            // succeeded. After an exception the old value is kept.
            ApiPref.findMalfunction = new_()
            if (response.isSuccessful) {
                // Any non-2xx status is emitted as Error with that status code. Thrown exceptions
                // fall through to the final emit.
                emit(DataState.Success(response.body()!!))
                return@flow
            } else {
                emit(DataState.Error(response.code()))
                return@flow
            }
        } catch (e: Exception) {
            // any failure is reported as the 404 error below
        }
        emit(DataState.Error(404))
    }

    fun cancelNetworkRequests() {
        forceStopUseCase.invoke()
    }

    fun loadLogs() = scope.launch {
        var logs: List<Log> = toLogs(logDao.loadLogs().distinct().filter {
            !it.isOffline!! && !it.isUnidentified!!
        }.sortedBy { it.dateTime })

        // Only offline logs for the current token are added, one at a time in date order, through
        // insertLog.
        for (log in logDao.loadLogs().distinct().filter {
            it.isOffline!! && it.token == preferences.loadUserToken()
        }.sortedBy { it.dateTime }) {
            // offline logs are merged only for event type 1, or event type 3 with a code other than 0
            if (log.eventType != 1 && log.eventType != 3) continue
            if (log.eventType == 3 && log.eventCode == 0) continue
            logs = insertLog(toLog(log), ArrayList(logs))
        }
        // With no logs, nothing is posted and the last status stays as it was.
        if (logs.isEmpty()) return@launch
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(logs))
        dailyTimersLiveData.postValue(
            DailyTimersResponse(
                todayOnDutyTimeDate = DateTime.now().toString(),
                todayDrivingTimeDate = DateTime.now().toString(),
            )
        )
        // The status comes from the newest log after offline logs are merged in.
        setStatus(logs.last())
        dailyLiveData.postValue(DataState.Success(DailyOnlyLogResponse(logs)))
    }

    private fun setStatus(log: Log) {
        lastLogLiveData.postValue(log)
        appModel.mLastStatus = getStatus(log)
    }

    internal fun setUpSsbTimers(timers: SsbTimers) {
        ssbTimerLiveData.postValue(timers)
    }
}
