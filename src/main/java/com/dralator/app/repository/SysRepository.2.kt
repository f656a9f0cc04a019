package com.dralator.app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.commons.reducedCoordinates
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.extensions.duration
import com.dralator.app.network.DataState
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.network.model.DriverLoginResponse
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.MediaData
import com.dralator.app.network.model.User
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new
import java.net.UnknownHostException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepository constructor(
    private val context: Context,
    internal val sys: SysApiInterface, private val sysLogin: SysApiInterface,
    val preferences: IPreference,
    val forceStopUseCase: ForceStopUseCase,
    private val scope: CoroutineScope
) {

    private var isTaskRunning = false

    private var forefroundTaskJob: Job? = null

    private var offlineTrackingJob: Job? = null

    // Sends an intermediate drive log when a drive status is close to a full hour.
    private fun intermediateChecker(lastLog: Log) {
        val logStatus = lastLog.getStatus()
        if (logStatus.isDriveStatus()) {
            // Only durations within 60 of a whole hour continue. For example, 7170 % 3600 = 3570
            // goes on, and 5400 % 3600 = 1800 returns here.
            val dur = lastLog.duration() % 3600
            if (dur > 60L && dur < 3540L) {
                return
            }
            // This filters out the first hour, whose remainders below 60 pass the check above. A
            // duration of 30 gives remainder 30 but stops here.
            if (lastLog.duration() > (3600 - 100)) {
                val lat = TrackingPref.lastLat
                val lng = TrackingPref.lastLng
                val now = currentDateTime(context).toString()
                val intermediateLog = Log(
                    1,
                    2,
                    status = LogParameterEnum.INTERMEDIATE_DRIVE.label,
                    startDate = now,
                    endDate = now,
                    location = TrackingPref.address,
                    coordinate = Coordinates(lat, lng),
                    odometr = preferences.loadLastOdometrStat(),
                    engineHours = preferences.loadEngineHoursStat().toDouble(),
                    source = "auto",
                    debugInfo = getDebugInfo(preferences),
                    shippingDocs = preferences.loadShippingDoc(),
                    trailer = preferences.loadTrailer()
                )
                // Under personal conveyance, the intermediate log carries reduced coordinates.
                if (lastLog.getStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                    intermediateLog.reducedCoordinates()
                }
                // Adding 120 lets durations just short of a boundary count it. For example, (7170
                // + 120) / 3600 = 2, while (3650 + 120) / 3600 = 1.
                val hours = (lastLog.duration() + 120) / 3600
                if (hours != 0) {
                    // Start and end are the same instant: the last log's start plus the whole
                    // hours reached. The creation time set above is replaced.
                    val startLogDate = with(DateTime(lastLog.startDate)) {
                        plusHours(hours).toString()
                    }
                    val endLogDate = with(DateTime(lastLog.startDate)) {
                        plusHours(hours).toString()
                    }
                    intermediateLog.startDate = startLogDate
                    intermediateLog.endDate = endLogDate
                    intermediate(intermediateLog)
                }
            }
        }
    }

    /**
     * Both jobs are cancelled even if only one was started. Null jobs are skipped.
     */
    fun stopForegroundTask() {
        isTaskRunning = false
        forefroundTaskJob?.cancel()
        offlineTrackingJob?.cancel()
    }

    fun getFreshDaily() {
        scope.launch {
            // Runs as a child of the outer launch on the repository scope, so cancelling that
            // scope stops the load.
            launch { freshDailyLoad(this@SysRepository) }
        }
    }

    fun switchCoDriver() {
        clearLiveDatas()
        getFreshDaily()
    }

    fun loginDriver(
        request: DriverLoginRequest,
        callback: (DriverLoginResponse) -> Unit
    ) {
        sysLogin
            .loginDriver(request, ApiPref.loginDriver)
            .enqueue(loginDriverCallback(callback))
    }

    /**
     * The ApiPref value is renewed only after a returned call. Any exception, including one from
     * the token load, yields null.
     */
    suspend fun loadUserInfo(tag: String): User? = try {
        sysLogin
            .loadUserInfo(preferences.loadUserToken(), tag, ApiPref.loadUserInfo)
            .also { ApiPref.loadUserInfo = new() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun deleteDvir(ddmmyyyy: Int, callback: (ResponseBody) -> Unit) {
        sys
            .deleteDvir(ddmmyyyy, preferences.loadUserToken(), ApiPref.deleteDvir)
            .enqueue(deleteDvirCallback(callback))
    }

    val changedLogsLiveData = MutableLiveData<List<String>>()
    /**
     * Returns the launched Job at once; the request runs in the repository scope.
     */
    suspend fun changedLogsList() = scope.launch {
        try {
            val response = sys.changedLogsList(
                preferences.loadUserToken(),
                ApiPref.changedLogsList
            )
            // Renewed for every received response, including error codes.
            ApiPref.changedLogsList = new()
            if (response.isSuccessful) {
                val data = response.body()
                // A null body throws here and is swallowed by the catch below, so nothing is
                // posted.
                changedLogsLiveData.postValue(data!!)
            } else if (response.code() == 401) {
                // A 401 ends the session through the force-stop use case. Other failures leave the
                // LiveData unchanged.
                forceStopUseCase()
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    fun getMessages(
        page: Int,
        callback: (ArrayList<ChatData>) -> Unit,
        errorAction: (String) -> Unit
    ) {
        sys
            .getChatMessages(
                preferences.loadUserId(),
                page,
                preferences.loadUserToken(),
                ApiPref.getChatMessages
            )
            .enqueue(object : Callback<ArrayList<ChatData>> {
                // On network failure neither callback runs; only logging happens.
                override fun onFailure(call: Call<ArrayList<ChatData>>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ArrayList<ChatData>>,
                    response: Response<ArrayList<ChatData>>
                ) {
                    ApiPref.getChatMessages = new()
                    // Only a 401 reaches errorAction. Other error codes and a null body call
                    // nothing.
                    if (response.isSuccessful) {
                        response.body()?.let(callback)
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }

                }
            })
    }

    fun getMediaMessages(callback: (List<ChatData>) -> Unit, errorAction: (String) -> Unit) {
        sys
            .getMediaMessages(
                preferences.loadUserToken(),
                ApiPref.getMediaMessages
            )
            .enqueue(object : Callback<MediaData> {
                override fun onFailure(call: Call<MediaData>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<MediaData>,
                    response: Response<MediaData>
                ) {
                    // The ApiPref value is renewed before the status check, so it happens for
                    // errors as well.
                    ApiPref.getMediaMessages = new()
                    if (response.isSuccessful) {
                        response.body()
                            ?.let { if (response.isSuccessful) callback(it.data!!) }
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }
                }
            })
    }

    fun getNewMessages(callback: (ArrayList<ChatData>) -> Unit, errorAction: (String) -> Unit) {
        android.util.Log.d(TAG, "getNewMessages from repository")
        sys
            .getNewChatMessages(
                preferences.loadUserId(),
                preferences.loadUserToken(),
                ApiPref.getNewChatMessages
            )
            .enqueue(object : Callback<ArrayList<ChatData>> {
                override fun onFailure(call: Call<ArrayList<ChatData>>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ArrayList<ChatData>>,
                    response: Response<ArrayList<ChatData>>
                ) {
                    ApiPref.getNewChatMessages = new()
                    if (response.isSuccessful) {
                        response.body()?.let(callback)
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }
                }
            })
    }

    suspend fun getDailyDvirData(
        date: String,
        page: Int
    ): Flow<DataState<List<DvirData>>> = flow(dailyDvirDataBlock(date, this, page))

    suspend fun getDailyLogs(
        date: String,
        tag: String,
    ): DataState<DailyLogResponse> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")
            val response = sys.getDailyLogsAsync(
                date,
                preferences.loadUserToken(),
                tag,
                ApiPref.getDailyLogsAsync
            ).also { ApiPref.getDailyLogsAsync = new() }
            if (!response.isSuccessful) {
                // A 401 also triggers force stop before the error code is returned.
                if (response.code() == 401) forceStopUseCase()
                return DataState.Error(response.code())
            }
            response.body()?.let {
                android.util.Log.e("Daily", "Getting Daily Log date Success")
                return DataState.Success(it)
            }
            // A successful response with no body is reported as Loading rather than Error.
            DataState.Loading

        } catch (e: Exception) {
            // A missing host maps to 500 with a connectivity message. Every other exception maps
            // to a bare 500.
            if (e is UnknownHostException)
                DataState.Error(500, message = "Please check your internet connection")
            else
            DataState.Error(500)
        }
    }


}
