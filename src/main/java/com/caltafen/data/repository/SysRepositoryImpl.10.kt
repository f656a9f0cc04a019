package com.caltafen.data.repository

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.createLog
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.currentDateTime
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.HtmlResponse
import com.caltafen.domain.model.getTimerApiAddTime
import com.caltafen.domain.model.toLogEntryActive
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.google.gson.Gson
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepositoryImpl(
    private val preferences: IPreference,
    private val appModel: AppModel,
    val forceStopUseCase: ForceStopUseCase,
    val dateHelper: DateHelper,
    private val logEntryRepositoryImpl: LogEntryRepositoryImpl,
    val getDebugInfoUseCase: DebugInfoUseCase,
    val getAddressUseCase: GetAddressUseCase,
    val eldConnection: EldConnection,
    private val sys: SysApiInterface
    ) : SysRepository {
    val TAG: String = SysRepositoryImpl::class.java.simpleName
    private val isRefreshing = mutableStateOf(false)
    private val scope = CoroutineScope(Dispatchers.IO)
    private val dailyTimersLiveData = MutableLiveData<DataState<DailyTimersResponse>>()
    private val forceUpdate = mutableStateOf(false)

    var nextTimerApiCallTime: Long = 0
    private var srcCalculator: String? = null

    override suspend fun getDailyOnlyLogs(
        date: String,
        tag: String
    ): DataState<DailyOnlyLogResponse> {
        try {
            Log.e("Daily", "Getting Daily Log date $date")
            val response = sys.getDailyOnlyLogs(
                userId = preferences.loadUserId(),
                date = date,
                token = preferences.loadUserToken(),
                tag = tag,
                onlyLogsIndex = ApiPref.onlyLogsApi
            )
            // ApiPref.onlyLogsApi is replaced right after the call returns, whether or not the
            // response succeeded; a call that throws leaves it unchanged.
            ApiPref.onlyLogsApi = new()

            if (response.isSuccessful) {
                response.body()?.let { data ->
                    getDailyLiveData().value = DataState.Success(data)
                    return DataState.Success(data)
                }
            } else {
                Log.e("Log", response.message())
                Log.e("Log", response.errorBody().toString())
                getDailyLiveData().value = DataState.Error(response.code())
                return (DataState.Error(response.code()))
            }
        } catch (e: Exception) {
            // Only exceptions whose text contains "JsonDataException" become Error(787) with the
            // message. Any other exception falls through to Loading.
            if (e.toString().contains("JsonDataException", ignoreCase = false)) {
                getDailyLiveData().value = DataState.Error(787, e.toString())
                return (DataState.Error(787, e.toString()))
            }
        }
        // Reached when a successful response has a null body, or when an exception did not match
        // above.
        getDailyLiveData().value = DataState.Loading
        return (DataState.Loading)
    }

    suspend fun getDailyTimer() {
        val localPreferencesStopCalculatingTimers = preferences.loadStopCalculatingTimers()
        if (localPreferencesStopCalculatingTimers) return
        // Without calculator source there is nothing to run, so no timers are calculated.
        if (srcCalculator.isNullOrEmpty()) return


        val localListLogs =
            logEntryRepositoryImpl.loadLogEntry().toLogEntryActive().toMutableList()


        // While offline, the stored logs after the first active entry's start_date are added so
        // the calculation sees entries made since then.
        if (NetworkConnection.isOffline.value) {
            localListLogs.firstOrNull()?.let {
                getLogDao().getAfterLogs(it.start_date)?.let {
                    localListLogs.addAll(it.toLogEntryActive())
                }
            }
        }


        // Adverse (11) and SSB (22) events are kept out of the main list and passed to the
        // calculator as separate JSON arrays.
        val needCalculateList =
            localListLogs.filterNot { it.event_type == EVENT_TYPE_ADVERSE || it.event_type == EVENT_TYPE_SSB }
        val localListLogsAdverse = localListLogs.filter { it.event_type == EVENT_TYPE_ADVERSE }
        val listLogSsb = localListLogs.filter { it.event_type == EVENT_TYPE_SSB }

        if (needCalculateList.isEmpty()) return

        // The calculator receives the main logs in ascending start_date order.
        val logs =
            needCalculateList
                .sortedBy { it.start_date }
                .toMutableList()


        val date = currentDateTime(preferences)

        val strLogs = Gson().toJson(logs)
        val strAdverse = Gson().toJson(localListLogsAdverse)
        val strSsb = Gson().toJson(listLogSsb)
        // The `!!` holds because of the null-or-empty check above. The reference time is 11:00 on
        // the current day, taken from the start of that day plus 11 hours.
        calculateTimer(
            strLogs,
            strAdverse,
            strSsb,
            srcCalculator!!,
            date.withTimeAtStartOfDay().plusHours(11),
            preferences.loadTimeZone(),
            preferences.loadSsbEnabled()
        )
    }

    override suspend fun getDailyTimers(
        date: String,
        tag: String
    ): DataState<DailyTimersResponse> {

        // 1️⃣  Schedule the next timer API call
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so wall-clock changes do not move the schedule. With no
        // last log the interval is 60_000 ms; for example, now = 1_000_000 gives 1_060_000.
        nextTimerApiCallTime = (getLastLogLiveData().value?.getTimerApiAddTime() ?: 60_000) + now

        try {
            Log.e("Daily", "Getting Daily Timers date $date")

            // 2️⃣  Network call
            val resp = sys.getDailyTimersAsync(
                token = preferences.loadUserToken(),
                apiTag = tag,
                apiverCount = ApiPref.timersApi
            )
            // ApiPref.timersApi is replaced on any returned response. A thrown call leaves it
            // unchanged.
            ApiPref.timersApi = new()

            // A failed response returns before the network bookkeeping, so it never records
            // NETWORK_ON.
            if (!resp.isSuccessful)
                return (DataState.Error(resp.code()))

            // 3️⃣  Network-state bookkeeping
            if (preferences.loadLastNetworkType() != "ONLINE" &&
                preferences.loadLastNetworkTime().toInt() != 0 &&
                System.currentTimeMillis() - preferences.loadLastNetworkTime() > FIVE_MINUTES &&
                preferences.loadIsNetworkDiagnostic() &&
                !preferences.loadDisabledDiagnosticParam()
            ) {
                // Runs when a recorded offline period lasted over five minutes. It writes
                // NETWORK_OFF, stamped at the saved offline time in the user's zone, followed by
                // NETWORK_ON at the current time.
                mutableListOf(
                    createLog(
                        prefs = preferences,
                        motion = LogParameterEnum.NETWORK_OFF.label,
                        eventType = LogParameterEnum.NETWORK_OFF.eventType,
                        paramCode = LogParameterEnum.NETWORK_OFF.eventCode,
                        Value = LogParameterEnum.NETWORK_OFF.eventCode.toString(),
                        Time = DateTime(
                            preferences.loadLastNetworkTime(),
                            DateTimeZone.forID(preferences.loadTimeZone())
                        ).toString(),
                        dateHelper = dateHelper
                    ),
                    createLog(
                        prefs = preferences,
                        motion = LogParameterEnum.NETWORK_ON.label,
                        eventType = LogParameterEnum.NETWORK_ON.eventType,
                        paramCode = LogParameterEnum.NETWORK_ON.eventCode,
                        Value = LogParameterEnum.NETWORK_ON.eventCode.toString(),
                        dateHelper = dateHelper
                    )
                )
                    .also {
                        // Saving ONLINE stops the same pair from being written again on the next
                        // successful response.
                        preferences.saveLastNetworkType("ONLINE")
                        insertMalfunctionLogList(
                            data = it
                        ) {
                        }
                    }
            }

            // 4️⃣  Success path
            resp.body()?.let { daily ->
                Log.e("Daily", "Getting Daily Log date Success")
                // Both timers are copied into appModel only when the body carries them.
                daily.timers?.let {
                    appModel.drivingTimer = it.driving.toFloat()
                    appModel.shiftTimer = it.shift.toFloat()
                }
                return DataState.Success(daily)

            }

        } catch (e: Exception) {
            // Only an UnknownHostException marks the app offline. The stored time is written only
            // when the state is not already OFFLINE, so it keeps the start of the outage.
            if (e is UnknownHostException &&
                preferences.loadLastNetworkType() != "OFFLINE" &&
                System.currentTimeMillis() - preferences.loadLastNetworkTime() > FIVE_MINUTES &&
                preferences.loadIsNetworkDiagnostic() &&
                !preferences.loadDisabledDiagnosticParam()
            ) {
                preferences.saveLastNetworkType("OFFLINE")
                preferences.saveLastNetworkTime(System.currentTimeMillis())
            }

            // Every exception is reported as Error(500) with the exception text.
            return DataState.Error(500, e.toString())

        }
        // Reached only when a successful response has a null body.
        return (DataState.Loading)

    }

    override fun getDailyTimersLiveData(): MutableLiveData<DataState<DailyTimersResponse>> {
        return dailyTimersLiveData
    }

    override fun getForceUpdate(): MutableState<Boolean> {
        return forceUpdate
    }

    override fun getFreshDaily(onLogin: Boolean) {
        scope.launch {
            isRefreshing().value = true
            launch {
                getFreshDaily(onLogin)
            }

        }
    }
    override fun getHtmlReport(date: String, type: String, callback: (HtmlResponse) -> Unit) {
        sys.getReports(
            userId = preferences.loadUserId(),
            date = date,
            type = type,
            token = preferences.loadUserToken(),
            apiverCount = ApiPref.getReports
        )
            .enqueue(object : Callback<HtmlResponse> {
                override fun onFailure(call: Call<HtmlResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<HtmlResponse>,
                    response: Response<HtmlResponse>
                ) {
                    ApiPref.getReports = new()
                    response.body()?.let {
                        if (response.isSuccessful) {
                            callback.invoke(it)
                        }
                    }
                }
            })
    }

    companion object {
        private const val EVENT_TYPE_SSB = 22
        private const val EVENT_TYPE_ADVERSE = 11
        /**
         * 5 × 60 × 1000 = 300_000 ms.
         */
        private const val FIVE_MINUTES: Long = 5 * 60 * 1000
    }

}
