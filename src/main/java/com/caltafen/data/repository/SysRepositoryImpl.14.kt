package com.caltafen.data.repository

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.active
import com.caltafen.data.extensions.toLogs
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.VinData
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepositoryImpl @Inject constructor(

    private val context: Context,

    val dateHelper: DateHelper,

    val preferences: IPreference,
    val getDebugInfoUseCase: DebugInfoUseCase,


    ) : SysRepository {

    /**
     * Must be assigned before any request method runs, or access throws.
     */
    lateinit var sys: SysApiInterface

    private val scope = CoroutineScope(Dispatchers.IO)
    private val isRefreshing = mutableStateOf(false)


    override suspend fun insertlogSuspend(
        data: List<Log>,
        addToOffline: Boolean?,
        callback: (Any?) -> Unit
    ) {
        // Last power event, used to compute accumulated odometer and engine hours
        val accumulated = if (preferences.loadEnableAccumlated()) {

            getLastPower()

        } else null

        for (log in data) {

            // Debug info is attached to every log except power on and power off events.
            if (getLogStatus(log) != LogParameterEnum.POWER_ON.label && getLogStatus(
                    log
                ) != LogParameterEnum.POWER_OFF.label
            ) log.debug_info = getDebugInfoUseCase.getDebugInfo()

            log.eldAddress = preferences.loadDeviceAddress()

            if (accumulated is DataState.Success) {
                // Both values are relative to the last power event and clamped at zero, so a
                // reading below that event's reading yields 0, not a negative value.
                log.accumlatedOdometer =
                    maxOf(0, (log.odometr ?: 0) - (accumulated.data?.odometr ?: 0))
                log.accumlatedEngine =
                    maxOf(0.0, (log.engineHours ?: 0.0) - (accumulated.data?.engineHours ?: 0.0))
                // Truncates rather than rounds to two decimals: 12.349 hours becomes 1234 / 100.0
                // = 12.34.
                log.accumlatedEngine =
                    ((log.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }


        try {

            val res = sys.insertlogSuspend(preferences.loadUserToken(), data, ApiPref.insertlog)
            // Replaced only once the request returns; if it throws, the same value is sent again
            // on the next attempt.
            ApiPref.insertlog = new_()

            if (res.isSuccessful) {
                callback.invoke(res.body())
                if (getLogStatus(data.last()) == LogParameterEnum.LOG_OUT_DUTY.label) {
                    deleteAllOfflineTracking()

                }
            }
            // Returns after any response, successful or not, so logs are stored offline only when
            // the request throws.
            return
        } catch (_: Exception) {


        }

        // A null flag still falls through to offline storage; only false skips it.
        if (addToOffline == false)
            return

        // Only a single POWER_ON or POWER_OFF log is kept offline; other failed batches are
        // dropped.
        if (data.size == 1)
            if (getLogStatus(data.last()) == LogParameterEnum.POWER_ON.label || getLogStatus(
                    data.last()
                ) == LogParameterEnum.POWER_OFF.label
            )
                data.forEach {
                    addOffline(it, preferences.loadUserToken())
                }
    }

    override fun insertlogWithToken(data: List<Log>, token: String, callback: (Any?) -> Unit) {
        for (log in data) {
            log.eldAddress = preferences.loadDeviceAddress()
            log.debug_info = getDebugInfoUseCase.getDebugInfo()
        }

        sys.insertlog(
            token,
            data,
            ApiPref.insertlog,
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                try {
                    if (response.isSuccessful) {
                        callback.invoke(response.body())
                    } else {
                        // Offline copies use the stored user token, not the token this request was
                        // sent with.
                        data.forEach { addOffline(it, preferences.loadUserToken()) }
                    }
                } catch (e: Exception) {
                    data.forEach { addOffline(it, preferences.loadUserToken()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                data.forEach { addOffline(it, preferences.loadUserToken()) }
            }
        })
    }

    override suspend fun insertlogWithTokenSuspend(
        data: List<Log>,
        token: String,
        callback: (Any?) -> Unit,
    ) {
        for (log in data) {
            log.eldAddress = preferences.loadDeviceAddress()
            log.debug_info = getDebugInfoUseCase.getDebugInfo()
        }
        try {

            val res = sys.insertlogSuspend(
                token,
                data,
                ApiPref.insertlog,
            )
            ApiPref.insertlog = new_()

            if (res.isSuccessful) {
                callback.invoke(res.body())
            }
            return
        } catch (_: Exception) {

            // Unlike the callback variant, a non-success response is not queued offline; only a
            // thrown exception is.
            for (log in data) {
                addOffline(log, preferences.loadUserToken())
            }
        }


    }

    override fun insertvin(data: VinData): Flow<DataState<Int>> = flow {
        emit(DataState.Loading)

        try {
            val res = sys.insertvin(preferences.loadUserToken(), data, ApiPref.insertvin)
            ApiPref.insertvin = new_()
            emit(DataState.Success<Int>(res.code()))
        } catch (_: Exception) {
            // Failure is reported as Success carrying code 500, so collectors check the code
            // rather than an error state.
            emit(DataState.Success<Int>(500))
        }
    }

    override fun isRefreshing(): MutableState<Boolean> = isRefreshing
    fun intermediate(data: Log) = scope.launch {

    }

    suspend fun jsFileExists(): Boolean = File(context.cacheDir, "bundle").exists()

    suspend fun load(token: String): ArrayList<Log> {
        val data = getLogDao().loadLogs()

        val sortedList =
            data.sortedWith(compareBy { it.startDateMillis })

        val filteredList = sortedList.filter {
            it.isOffline!! && it.token == token
        }

        return ArrayList(toLogs(filteredList).filterNotNull())
    }

    override fun loadLogs() {

        scope.launch {

            val date =
                dateHelper.getDateTimeWithZone(preferences.loadTimeZone())
                    .withTimeAtStartOfDay().millis
            val firstLog = getLogDao().getFirstLog(date)

            if (firstLog != null) {
                // The window runs from the first log found up to the next local midnight, since
                // 86400000 ms is 24 hours.
                val daylogs = toLogs(
                    getLogDao().getDaily(
                        firstLog.startDateMillis,
                        dateHelper.getDateTimeWithZone(preferences.loadTimeZone())
                            .withTimeAtStartOfDay().millis + 86400000
                    )
                )

                if (daylogs.isNotEmpty()) {
                    getDailyLogsLiveData().setValue(DailyOnlyLogResponse(daylogs))
                    // Status comes from the last active log of the day; nothing changes when there
                    // is none.
                    active(daylogs).lastOrNull()?.let { setStatus(it) }
                    getDailyLiveData().setValue(
                        DataState.Success(
                            DailyOnlyLogResponse(daylogs)
                        )
                    )
                }
            }

        }

    }


}
