/*
 * Serves as the driver app's gateway to the backend API and to local log, DVIR and tracking
 * storage, and publishes results to screens through MutableLiveData holders. Requests go out in
 * two styles: Retrofit calls enqueued with callbacks, and suspend calls run inside coroutines
 * launched on an IO scope whose SupervisorJob keeps one failed child from stopping the rest.
 * Building the singleton starts two background loops, which stopForegroundTask cancels. When
 * insertLastLog cannot reach the server, the log is queued in the database by addOffline;
 * sendOfflineLog later uploads the queue in chunks, and postOfflineLog deletes the rows the server
 * accepted. Several handlers call forceStopUseCase when the server answers 401.
 */
package com.dralator.app.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.active
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.distance
import com.dralator.app.commons.distanceKm
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.insertLog
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.commons.lat
import com.dralator.app.commons.lng
import com.dralator.app.commons.reducedCoordinates
import com.dralator.app.commons.toDvirDataOffline
import com.dralator.app.commons.toLog
import com.dralator.app.commons.toLogData
import com.dralator.app.commons.toLogs
import com.dralator.app.commons.toTracking
import com.dralator.app.commons.toTrackingData
import com.dralator.app.database.dvir.DvirDao
import com.dralator.app.database.log.LogDao
import com.dralator.app.database.log.LogData
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.database.tracking.TrackingDao
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.config.AppModel
import com.dralator.app.eld.IosixTruckInfoModel
import com.dralator.app.extensions.duration
import com.caltafen.domain.model.DataState
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.SysApiService
import com.dralator.app.network.model.ActiveMalfunction
import com.dralator.app.network.model.ActiveMalfunctionData
import com.dralator.app.network.model.AdverseData
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.DeviceStatus
import com.dralator.app.network.model.DriverDeviceInfo
import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.network.model.DriverLoginResponse
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.EldAddress
import com.dralator.app.network.model.FeedbackData
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.network.model.InspectionData
import com.dralator.app.network.model.LastDocument
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.MalfunctionResponse
import com.dralator.app.network.model.MediaData
import com.dralator.app.network.model.PrivoNixError
import com.dralator.app.network.model.SignData
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.SsbTimers
import com.dralator.app.network.model.TelegramLog
import com.dralator.app.network.model.Tracking
import com.dralator.app.network.model.UnsignedDates
import com.caltafen.domain.model.UploadResponse
import com.dralator.app.network.model.User
import com.dralator.app.network.model.VinData
import com.dralator.app.network.model.VirtualDashboardModel
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_
import com.dralator.app.ui.messages.viewModel.ChatHolder
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class SysRepository @Inject constructor(
    val context: Context,
    val preferences: IPreference,
    val appModel: AppModel,
    private val sysApiService: SysApiService,
    private val db: LogDatabase,
    val forceStopUseCase: ForceStopUseCase,
) {
    internal var refreshDate: String? = ""

    internal var refreshTimer = false
    internal var lastTimerApiCallTime = 0L

    /**
     * The last log event as this layer reads it. AppModel's mLastLogEvent holds the com.caltafen
     * Log, so this layer keeps its own next to the shared status and time.
     */
    private var mLastLogEvent: Log? = null
    val TAG = "SysRepository"
    /**
     * A getter that returns Dispatchers.IO, so each coroutine launched on scope runs off the main
     * thread, including DAO work and blocking suspend calls.
     */
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    /**
     * The SupervisorJob keeps a child that fails or cancels itself, as syncOfflineTrackings does,
     * from cancelling the scope or its sibling coroutines. Nothing in this class cancels scope
     * itself, so it lives as long as the singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContext)
    /**
     * A var because updateUrl replaces it with a freshly built client. Calls already enqueued keep
     * the instance they were made on.
     */
    internal var sys: SysApiInterface
    private var sysLogin: SysApiInterface
    private var forefroundTaskJob: Job? = null
    private var offlineTrackingJob: Job? = null
    /**
     * Lazy, so the database returns its DAOs only when a method first touches logs, DVIRs or
     * tracking rows.
     */
    private val logDao: LogDao by lazy {db.loadLogDao()}
    private val dvirDao: DvirDao by lazy {db.loadDvirDao()}
    private val trackingDao: TrackingDao by lazy {db.loadTrackingDao()}


    /**
     * Assigned once in init. Unlike sys and sysLogin, updateUrl does not replace it.
     */
    private val sysLocation: SysApiInterface

    /**
     * Kotlin runs property initializers and init blocks in source order. This block therefore
     * assigns the clients before the second init block further down calls startForegroundTask.
     */
    init {
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
        sysLocation = sysApiService.sysLocApi
    }

    /**
     * isTaskRunning guards against starting a second pair of loops. Each loop is an inner launch
     * inside an outer scope.launch, which makes it a child of that outer coroutine. The Job that
     * is kept is the inner one, and stopForegroundTask cancels it.
     */
    private fun startForegroundTask() {
        if (!isTaskRunning) {
            isTaskRunning = true
            forefroundTaskJob?.cancel()
            // The job field is assigned from inside the outer coroutine, so it is set slightly
            // after this method has returned.
            scope.launch { forefroundTaskJob = launch { foregroundTimerLoop(this) } }
            scope.launch {
                offlineTrackingJob?.cancel()
                offlineTrackingJob = launch { foregroundSyncLoop(this) }
            }

        }
    }

    /**
     * Declared above the second init block, so its false initializer has already run when
     * startForegroundTask reads it during construction.
     */
    internal var isTaskRunning = false

    /**
     * Returns once the upload coroutine is launched and does not wait for it to finish. Stored
     * tracking rows are sent in chunks of 30, so 75 rows become requests of 30, 30 and 15. A
     * chunk's rows are deleted only after a successful response. Any 4xx or 5xx status cancels the
     * coroutine: the next suspend call then throws CancellationException, which the catch absorbs,
     * and the remaining chunks wait for a later call.
     */
    suspend fun syncOfflineTrackings() {
        scope.launch {
            try {
                for (it in trackingDao.loadTracking().chunked(30)) {
                    val response = sys.insertOfflineTracking(
                        preferences.loadUserToken(),
                        it.toTracking(),
                        ApiPref.insertOfflineTracking
                    )
                    // The ApiPref value is replaced as soon as any HTTP response arrives, before
                    // the status code is examined.
                    ApiPref.insertOfflineTracking = new_()
                    // A status that is neither successful nor 4xx/5xx, such as a 3xx, falls
                    // through every branch. Those rows are kept and the loop moves on to the next
                    // chunk.
                    if (response.code() > 499)
                        cancel()
                    else if (response.code() in 400..499)
                        cancel()
                    else if (response.isSuccessful) {
                        trackingDao.deleteTracking(it)
                    }
                }
            } catch (e: Exception) {
                // Runs only when the failure was not itself a cancellation. An exception raised
                // after cancel() finds isActive already false.
                if (isActive) {
                    cancel()
                }
            }
        }
    }

    /**
     * Fetches sys and sysLogin again from sysApiService, so later calls use whatever clients it
     * now returns.
     */
    fun updateUrl(){
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
    }

    /**
     * Uses postValue, so it can be called from any thread. Observers receive the reset values on a
     * later main-thread pass, not during this call.
     */
    fun clearLiveDatas() {
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(ArrayList()))
        dailyTimersLiveData.postValue(DailyTimersResponse())
        dailyLiveData.postValue(DataState.Loading)
        // Posts a Log built with null fields, not a null reference, so observers of
        // lastLogLiveData still receive an object they can read.
        lastLogLiveData.postValue(Log(null, null, null, null, null, null, null, null, ""))
        changedLogsLiveData.postValue(listOf())
        ssbTimerLiveData.postValue(null)
    }

    /**
     * The most recent "lat,lng" text for each location source. insertLastLog overwrites these
     * strings and parses them back with lat() and lng() when it builds the sent coordinates.
     */
    var gps = ""
    var fused = ""
    var eld = ""
    val tag = "SysRepositiry"

    /**
     * Screens observe these holders. Code in this class writes them with postValue from IO
     * coroutines; getLastDocument and readMessage set values directly from Retrofit callbacks,
     * which Retrofit delivers on the Android main thread.
     */
    val dailyTimersLiveData = MutableLiveData<DailyTimersResponse>()
    val dailyLogsLiveData = MutableLiveData<DailyOnlyLogResponse>()
    val dailyLiveData = MutableLiveData<DataState<DailyOnlyLogResponse>>()
    val lastLogLiveData = MutableLiveData<Log>()
    val changedLogsLiveData = MutableLiveData<List<String>>()
    val ssbTimerLiveData = MutableLiveData<SsbTimers>()

    val unsignedDatesLiveData = MutableLiveData<List<UnsignedDates>>()

    // Started only once every property above has been initialized
    init {
        startForegroundTask()
    }

    // Sends an intermediate drive log when a drive status is close to a full hour.
    internal fun intermediateChecker(lastLog: Log) {
        // Works with duration() in seconds, as the 3600 modulus implies, and stays silent for any
        // status that isDriveStatus rejects.
        val logStatus = lastLog.getStatus()
        if (logStatus.isDriveStatus()) {
            // dur is the position within the current hour. Any value strictly between 60 and 3540
            // returns early, so a log is considered only within a minute after an hour mark or
            // from a minute before one. For example, 7190 s gives 3590 and goes on; 5000 s gives
            // 1400 and returns.
            val dur = lastLog.duration() % 3600
            if (dur > 60L && dur < 3540L) {
                return
            }
            // Also requires at least about an hour of driving. A 50 s drive passes the window
            // check (dur 50) but fails here, so no log is sent before the first hour.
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
                    address = TrackingPref.address,
                    coordinates = Coordinates(lat, lng),
                    odometr = preferences.loadLastOdometrStat(),
                    engineHours = preferences.loadEngineHoursStat().toDouble(),
                    creator = "auto",
                    debug_info = getDebugInfo(preferences),
                    shippingDocument = preferences.loadShippingDoc(),
                    trailer = preferences.loadTrailer()
                )
                // The status is checked again inside the drive branch. Personal conveyance logs
                // send coordinates passed through reducedCoordinates instead of the exact
                // TrackingPref values.
                if (lastLog.getStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                    intermediateLog.reducedCoordinates()
                }
                // Rounds to the nearest hour mark with a 120 s allowance. 7190 s gives (7190 +
                // 120) / 3600 = 2, and 3630 s gives 3750 / 3600 = 1. Start and end are then both
                // set to lastLog.startDate plus that many hours, replacing the 'now' values above.
                val hours = (lastLog.duration() + 120) / 3600
                if (hours != 0) {
                    val startLogDate = with(DateTime(lastLog.startDate)) {
                        plusHours(hours).toString()
                    }
                    val endLogDate = with(DateTime(lastLog.startDate)) {
                        plusHours(hours).toString()
                    }
                    intermediateLog.startDate = startLogDate
                    intermediateLog.endDate = endLogDate
                    // intermediate launches the upload in the background and returns immediately.
                    intermediate(intermediateLog)
                }
            }
        }
    }

    /**
     * Cancels both loops and clears the flag. startForegroundTask is private and runs only from
     * init, so nothing in this class starts the loops again.
     */
    fun stopForegroundTask() {
        isTaskRunning = false
        forefroundTaskJob?.cancel()
        offlineTrackingJob?.cancel()
    }

    /**
     * Returns before any loading begins. freshDailyLoad receives this repository and runs as a
     * child of the outer launch.
     */
    fun getFreshDaily() {
        scope.launch {
            launch { freshDailyLoad(this@SysRepository) }
        }
    }

    /**
     * Clearing first means observers see the empty placeholders until freshDailyLoad posts the
     * data for the newly active driver.
     */
    fun switchCoDriver() {
        clearLiveDatas()
        getFreshDaily()
    }

    /**
     * Goes through sysLogin, not sys. The response is handled by loginDriverCallback, which
     * receives the caller's callback.
     */
    fun loginDriver(
        request: DriverLoginRequest,
        callback: (DriverLoginResponse) -> Unit
    ) {
        sysLogin
            .loginDriver(request, ApiPref.loginDriver)
            .enqueue(loginDriverCallback(callback))
    }

    /**
     * Any exception, including a network failure, is printed and turned into null.
     * ApiPref.loadUserInfo is replaced only when the call returned a value.
     */
    suspend fun loadUserInfo(tag: String): User? = try {
        sysLogin
            .loadUserInfo(preferences.loadUserToken(), tag, ApiPref.loadUserInfo)
            .also { ApiPref.loadUserInfo = new_() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun deleteDvir(ddmmyyyy: Int, callback: (ResponseBody) -> Unit) {
        sys
            .deleteDvir(ddmmyyyy, preferences.loadUserToken(), ApiPref.deleteDvir)
            .enqueue(deleteDvirCallback(callback))
    }

    /**
     * Returns the launched Job. A successful body goes to changedLogsLiveData, and a 401 ends the
     * session through forceStopUseCase. Any other status is ignored. A successful response with no
     * body throws at the !! and is swallowed by the catch, so nothing is posted.
     */
    suspend fun changedLogsList() = scope.launch {
        try {
            val response = sys.changedLogsList(
                preferences.loadUserToken(),
                ApiPref.changedLogsList
            )
            ApiPref.changedLogsList = new_()
            if (response.isSuccessful) {
                val data = response.body()
                changedLogsLiveData.postValue(data!!)
            } else if (response.code() == 401) {
                forceStopUseCase()
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Loads one page of chat for the stored user id. The callback receives the list only on
     * success with a body. errorAction runs only on 401; other HTTP errors and network failures
     * are just logged.
     */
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
                override fun onFailure(call: Call<ArrayList<ChatData>>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ArrayList<ChatData>>,
                    response: Response<ArrayList<ChatData>>
                ) {
                    ApiPref.getChatMessages = new_()
                    if (response.isSuccessful) {
                        response.body()?.let(callback)
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }

                }
            })
    }

    /**
     * Same flow as getMessages, but the callback receives the data list from inside the MediaData
     * wrapper.
     */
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
                    ApiPref.getMediaMessages = new_()
                    if (response.isSuccessful) {
                        response.body()
                            ?.let { if (response.isSuccessful) callback(it.data!!) }
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }
                }
            })
    }

    /**
     * Same success and 401 handling as getMessages, for messages the server reports as new for the
     * stored user id.
     */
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
                    ApiPref.getNewChatMessages = new_()
                    if (response.isSuccessful) {
                        response.body()?.let(callback)
                    } else if (response.code() == 401) {
                        errorAction("ERROR")

                    }
                }
            })
    }

    /**
     * flow() builds a cold flow, so no request is made until the flow is collected, and each new
     * collection runs dailyDvirDataBlock again.
     */
    suspend fun getDailyDvirData(
        date: String,
        page: Int
    ): Flow<DataState<List<DvirData>>> = flow(dailyDvirDataBlock(date, this, page))

    /**
     * Result mapping: Success with the body; Loading when a successful response has no body; Error
     * with the HTTP code otherwise, after calling forceStopUseCase on 401; Error(500) for any
     * exception. An UnknownHostException, the host-lookup failure seen when there is no network,
     * also carries a connection message.
     */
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
            ).also { ApiPref.getDailyLogsAsync = new_() }
            if (!response.isSuccessful) {
                if (response.code() == 401) forceStopUseCase()
                return DataState.Error(response.code())
            }
            response.body()?.let {
                android.util.Log.e("Daily", "Getting Daily Log date Success")
                return DataState.Success(it)
            }
            DataState.Loading

        } catch (e: Exception) {
            if (e is UnknownHostException)
                DataState.Error(500, message = "Please check your internet connection")
            else
            DataState.Error(500)
        }
    }



    /**
     * On success it also copies the driving and shift timers into appModel as floats, before
     * returning. A 401 here only becomes Error(401); it does not end the session. Any exception,
     * including a body that cannot be parsed, becomes Error(500).
     */
    suspend fun getDailyTimers(date: String, tag: String): DataState<DailyTimersResponse> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Timers date $date")
            val response = sys.getDailyTimersAsync(
                preferences.loadUserId(),
                date,
                preferences.loadUserToken(),
                tag,
                ApiPref.timersApi
            )
            ApiPref.timersApi = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    android.util.Log.e("Daily", "Getting Daily Log date Success")
                    result.timers?.let {
                        appModel.apply {
                            drivingTimer = it.driving.toFloat()
                            shiftTimer = it.shift.toFloat()
                        }
                    }
                    DataState.Success(result)
                } else {
                    DataState.Loading
                }
            } else {
                DataState.Error(response.code())
            }
        } catch (e: Exception) {
            DataState.Error(errorCode = 500)
        }
    }

    /**
     * Every result is mirrored into dailyLiveData before it is returned. An exception whose text
     * contains "JsonDataException" returns Error(787) with that text. Any other exception falls
     * through the catch to the Loading result after it.
     */
    suspend fun getDailyOnlyLogs(date: String, tag: String): DataState<DailyOnlyLogResponse> {
        try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")
            val response = sys.getDailyOnlyLogs(
                preferences.loadUserId(),
                date,
                preferences.loadUserToken(),
                tag,
                ApiPref.onlyLogsApi
            )
            ApiPref.onlyLogsApi = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    dailyLiveData.postValue(DataState.Success(result))
                    return DataState.Success(result)
                } else {
                    dailyLiveData.postValue(DataState.Loading)
                    return DataState.Loading
                }
            } else {
                android.util.Log.e("Log", response.message())
                android.util.Log.e("Log", "${response.errorBody()}")
                dailyLiveData.postValue(DataState.Error(response.code()))
                return DataState.Error(response.code())
            }
        } catch (e: Exception) {
            if( e.toString().contains("JsonDataException")) {
                dailyLiveData.postValue(DataState.Error(787, e.toString()))
                return DataState.Error(787, e.toString())
            }
        }
        dailyLiveData.postValue(DataState.Loading)
        return DataState.Loading
    }

    /**
     * Emits Loading first, then one final state. A successful response whose body is null or empty
     * becomes Success with an empty list. An HTTP error carries its code, and any exception is
     * reported as Error(404).
     */
    suspend fun getInspectionReport(type: String, data: InspectionData): Flow<DataState<List<String>>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.getInspectionReport(
                preferences.loadUserId(),
                type,
                preferences.loadUserToken(),
                data,
                ApiPref.getInspectionReport
            )
            ApiPref.getInspectionReport = new_()
            if (response.isSuccessful) {
                if (response.body().isNullOrEmpty()) {
                    emit(DataState.Success(arrayListOf()))
                } else {
                    emit(DataState.Success(response.body()!!))
                }
            } else {
                emit(DataState.Error(response.code()))
            }
        } catch (e: Exception) {
            emit(DataState.Error(404))
        }
    }

    /**
     * This one is used to update log status type
     */
    suspend fun getLastLogSuspend(tag: String): DataState<Log> {
        // On success it copies shipping document, trailer and note into preferences, saving an
        // empty string for each one that is null or empty. It then records status, event and time,
        // and posts the log through setStatus. A successful response with no body throws at
        // result!!, and the catch returns that as Error(500).
        try {
            val response = sys.getLastLogSuspend(
                preferences.loadUserToken(),
                ApiPref.getLastLog,
                tag
            )
            ApiPref.getLastLog = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.shippingDocument.isNullOrEmpty()) {
                        preferences.saveShippingDoc("")
                    } else {
                        preferences.saveShippingDoc(result.shippingDocument!!)
                    }

                    if (result.trailer.isNullOrEmpty()) {
                        preferences.saveTrailer("")
                    } else {
                        preferences.saveTrailer(result.trailer!!)
                    }

                    if (result.note.isNullOrEmpty()) {
                        preferences.saveCurrentNote("")
                    } else {
                        preferences.saveCurrentNote(result.note!!)
                    }

                    appModel.apply {
                        mLastStatus = result.getStatus()
                        // AppModel has its own mLastLogEvent, so inside apply the
                        // this@SysRepository qualifier is needed to set this class's field
                        // instead.
                        this@SysRepository.mLastLogEvent = result
                        mLastLogTime = System.currentTimeMillis()
                    }
                    setStatus(result)
                }
                return DataState.Success(result!!)
            } else {
                if (response.code() == 401) {
                    // Only a 401 ends the session. Other HTTP errors are just returned with their
                    // code.
                    forceStopUseCase.invoke()
                }
                return DataState.Error(response.code())
            }
        } catch (e: Exception) {
            return DataState.Error(errorCode = 500)
        }
    }

    /*
     * Wraps the SysApiInterface calls. Each call passes its ApiPref value, which is replaced with
     * new_() once an HTTP response arrives but not when the call fails.
     */
    fun getLastLog(tag: String, callback: (Log) -> Unit) {

        // Throttle: within the window, answer from the cached last log event
        if (ApiTime.lastlog > System.currentTimeMillis()) {
            mLastLogEvent?.let {
                callback(it)
            }
            return
        }

        // Opens a one-second window before the request is sent. Any call within the next 1000 ms
        // receives the cached mLastLogEvent, or no callback at all when nothing is cached yet,
        // even if this request later fails.
        ApiTime.lastlog = System.currentTimeMillis() + 1000

        sys.getLastLog(
            preferences.loadUserToken(),
            ApiPref.getLastLog,
            tag
        )
            .enqueue(object : Callback<Log> {
                override fun onFailure(call: Call<Log>, t: Throwable) {
                    t.printStackTrace()
                } override fun onResponse(call: Call<Log>, response: Response<Log>) {
                    ApiPref.getLastLog = new_()
                    if (response.isSuccessful) {
                        val logs = response.body()
                        logs?.let {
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
                            // The callback runs before appModel.mLastStatus and mLastLogEvent are
                            // updated. Code inside the callback that reads them still sees the
                            // previous log.
                            callback(it)
                            appModel.mLastStatus = it.getStatus()
                            mLastLogEvent = it
                            appModel.mLastLogTime = System.currentTimeMillis()
                        }

                    } else if (response.code() == 401) {
                        // On 401 it ends the session through forceStopUseCase, by way of
                        // cancelNetworkRequests. Other failures only reach onFailure, which prints
                        // the stack trace.
                        cancelNetworkRequests()
                    }
                }
            })
    }

    /**
     * Refreshes shipping document, trailer and note from the server. Each one is saved to
     * preferences and also patched into the log currently held in lastLogLiveData. The callback
     * runs only when a successful response has a body.
     */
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


                            // Changes the current Log object in place and sets it back, so
                            // observers are notified. Setting value directly is valid because this
                            // callback runs on the main thread. When lastLogLiveData has no value
                            // yet, only preferences are updated.
                            lastLogLiveData.value?.let { logE ->
                                logE.shippingDocument = it.shippingDocument
                                logE.trailer = it.trailer
                                logE.note = it.note

                                lastLogLiveData.value = logE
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
        // Built from the shared TrackingPref fix at call time, not from a value passed in by the
        // caller.
        val location = "${TrackingPref.lastLat},${TrackingPref.lastLng}"

        // Skip lookups for unset or placeholder coordinates
        if (location.startsWith("0.0") || location.startsWith("-1.0") || !location.contains(",")) {
            // Skipped coordinates get an immediate null. Network failures, HTTP errors and
            // INVALID_REQUEST replies never call the callback.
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
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<GeoCodeResponse>,
                    response: Response<GeoCodeResponse>
                ) {
                    ApiPref.getLocation = new_()
                    // A successful reply whose status field is "INVALID_REQUEST" is dropped, so
                    // the callback only ever sees usable geocode bodies.
                    if (response.isSuccessful && response.body()?.status != "INVALID_REQUEST") {
                        callback(response.body())

                    }
                }
            })
    }

    /**
     * Sends the day's log request for the stored user. The callback runs only on a successful
     * response; its body may still be null.
     */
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
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    ApiPref.postDailyLog = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                    }
                }
            })
    }

    /**
     * The callback runs only on success. Network failures are logged and never reported to the
     * caller.
     */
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
                    android.util.Log.e(TAG, Unit.toString())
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
     * Fire-and-forget. If the call throws, ApiPref.sendDriverInfo is left unchanged. If any
     * response comes back, including an HTTP error, the value is replaced.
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

    /**
     * On success it also resets ChatHolder.chatCountLiveData to 0. Setting value directly works
     * because Retrofit delivers this callback on the main thread.
     */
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
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    ApiPref.readMessage = new_()
                    if (response.isSuccessful) {
                        callback(response.body())
                        ChatHolder.chatCountLiveData.value = 0
                    }
                }
            })
    }

    /**
     * Marks the given ids as read, like readMessage, but leaves the chat counter unchanged.
     */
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
                    android.util.Log.e(TAG, Unit.toString())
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

    /**
     * The response is handled by AcceptLogsCallback, which also receives this repository and the
     * date.
     */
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

    /**
     * Rejects the given date for the stored user. RejectLogsCallback receives the callback, this
     * repository and the date.
     */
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

    /**
     * Unlike acceptLogs, the callback object is built from the caller's callback alone.
     */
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

    /**
     * Captures a live Tracking point from the values cached in TrackingPref, AppStatePref and
     * preferences at the moment of the call, marks it isLive, and posts it in the background. The
     * location is not refreshed here.
     */
    internal fun sendTracking() {
        val _date =
            currentDateTime(context).toString()
        // The distance from the last fix, as computed by context.distance, is truncated toward
        // zero by toInt before it is sent as delta_distance.
        val _distance = context.distance(TrackingPref.lastLat, TrackingPref.lastLng).toInt()
        val _address = TrackingPref.address
        val _coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        val _heading = TrackingPref.lastBearing.toInt()
        val _speed = TrackingPref.speed
        // toFloatOrNull leaves engineHours null when the stored text is not a number, instead of
        // throwing.
        val _engineHours = preferences.loadEngineHoursStat().toFloatOrNull()
        val _locationStatus = TrackingPref.state
        val _cvehicleId = preferences.loadVehicleId()
        val _odometer = preferences.loadLastOdometrStat().toFloat()
        val _type = TrackingPref.getTrackingSourcee()
        val _eldConnection = AppStatePref.eldConnection
        val _vehicleVin = preferences.loadVinNumber()
        val _debugInfo = getDebugInfo(preferences)
        val _companyId = preferences.loadCompanyId().toString()

        postTrackingLocation(
            Tracking(
                address = _address,
                coordinates = _coordinates,
                date = _date,
                rotation = _heading,
                speed = _speed,
                delta_distance = _distance,
                engineHours = _engineHours,
                state = _locationStatus,
                vehicleId = _cvehicleId,
                odometr = _odometer,
                source = _type,
                eldConnection = _eldConnection,
                isLive = true,
                vinNumber = _vehicleVin,
                companyId = _companyId,
                debug_info = _debugInfo
            )
        )
    }

    /**
     * Launched on the IO scope, so sendTracking returns before sendTrackingLocation runs.
     */
    private fun postTrackingLocation(data: Tracking) =
        scope.launch {
            sendTrackingLocation(data)
        }


    /**
     * Stores a point only when offline tracking is enabled and a user id other than 0 is stored.
     * The first point is always kept. After that, a point is kept only when both it and the last
     * stored row have coordinates and it lies more than 1 km from that row. At 0.8 km it is
     * dropped; at 1.3 km it is stored.
     */
    suspend fun insertOfflineTracking(tracking: Tracking) {
        if (!preferences.loadOfflineTrackingEnabled()) return
        if (preferences.loadUserId() == 0) return

        val trackingDao = trackingDao
        val trackingData = trackingDao.loadLastTracking()
        if (trackingData == null) {
            trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))
            return
        } else {
            val lat1 = tracking.coordinates?.lat
            val lng1 = tracking.coordinates?.lng
            val lat2 = trackingData.coordinates?.lat()
            val lng2 = trackingData.coordinates?.lng()

            if (lat1 != null && lng1 != null && lat2 != null && lng2 != null) {
                val distance = distanceKm(lat2, lng2, lat1, lng1)
                // Only store a new point when it is more than 1 km away from the last stored one
                if (distance > 1.0) {
                    trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))
                }
            }
        }
    }

    /**
     * Clears every stored tracking row in the background, whatever user stored it.
     */
    internal fun deleteAllOfflineTracking() {
        scope.launch {
            trackingDao.deleteAll()
        }
    }


    /**
     * Returns the launched Job. sendTrackingRotation runs on the IO scope.
     */
    fun postTrackingRotation(tracking: List<Tracking>) =
        scope.launch {
            sendTrackingRotation(tracking)
        }


    /**
     * Expression body, so the method returns what enqueue returns, not the upload result. The
     * callback runs only for a successful response with a body.
     */
    fun uploadSignature(file: MultipartBody.Part, callback: (UploadResponse) -> Unit) =
        sys.uploadSignature(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            .enqueue(object : Callback<UploadResponse?> {
                override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<UploadResponse?>,
                    response: Response<UploadResponse?>
                ) {
                    ApiPref.uploadSignature = new_()
                    if (response.isSuccessful) {
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    /**
     * Same upload handling as uploadSignature, using the chat endpoint and its own ApiPref value.
     */
    fun uploadChat(file: MultipartBody.Part, callback: (UploadResponse) -> Unit) =
        sys.uploadChat(preferences.loadUserToken(), file, ApiPref.uploadChat)
            .enqueue(object : Callback<UploadResponse?> {
                override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<UploadResponse?>,
                    response: Response<UploadResponse?>
                ) {
                    ApiPref.uploadChat = new_()
                    if (response.isSuccessful) {
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    /**
     * Always posts a list. It is empty after an exception or an HTTP error, otherwise one
     * UnsignedDates per returned date. map is used only for its side effect of filling dates.
     */
    suspend fun unsignedDates() {
        val dates = ArrayList<UnsignedDates>()
        try {
            val response = sys.unsignedDates(preferences.loadUserToken(), ApiPref.unsignedDates)
            ApiPref.unsignedDates = new_()
            if (response.isSuccessful) {
                response.body()?.map { date ->
                    dates.add(
                        UnsignedDates(
                            date = date,
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
        unsignedDatesLiveData.postValue(dates)
    }

    /**
     * Uses let without ?., so a successful response with no body still calls the callback, with
     * null.
     */
    fun signDates(data: SignedData, callback: (ResponseBody?) -> Unit) =
        sys.signDates(preferences.loadUserToken(), data, ApiPref.signDates)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.signDates = new_()
                    if (response.isSuccessful)
                        response.body().let { callback.invoke(it) }
                }
            })


    /**
     * The callback runs only for a successful response with a body. Failures are just logged.
     */
    fun getHtmlReport(date: String, type: String, callback: (HtmlResponse) -> Unit) =
        sys.getReports(
            preferences.loadUserId(),
            date,
            type,
            preferences.loadUserToken(),
            ApiPref.getReports
        )
            .enqueue(object : Callback<HtmlResponse?> {
                override fun onFailure(call: Call<HtmlResponse?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<HtmlResponse?>,
                    response: Response<HtmlResponse?>
                ) {
                    ApiPref.getReports = new_()
                    if (response.isSuccessful) {
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    /**
     * Calls the callback with the possibly null body on success. The date argument is not sent.
     */
    fun createDvir(date: String, data: DvirData, callback: (ResponseBody?) -> Unit) =
        sys.createDvir(preferences.loadUserToken(), data, ApiPref.createDvir)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.createDvir = new_()
                    if (response.isSuccessful)
                        response.body().let { callback.invoke(it) }
                }
            })

    /**
     * The path id comes from data.id, so the DVIR passed in must already carry the server id it is
     * being saved under.
     */
    fun editDvir(date: String, data: DvirData, callback: (ResponseBody?) -> Unit) =
        sys.updateDvir(data.id, preferences.loadUserToken(), data, ApiPref.updateDvir)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.updateDvir = new_()
                    if (response.isSuccessful)
                        response.body().let { callback.invoke(it) }
                }
            })


    /**
     * Throttled to one attempt per 10 seconds. The window is set before the request, so a call
     * that fails still blocks retries. For example, a call at t = 0 s blocks calls until t = 10 s,
     * whatever its outcome.
     */
    fun saveEld(address: EldAddress): Job = scope.launch {
        // Allow at most one request every 10 seconds
        if (ApiTime.saveEld > System.currentTimeMillis()) return@launch
        ApiTime.saveEld = System.currentTimeMillis() + 10000

        val result = try {
            sys.saveEld(
                preferences.loadUserToken(),
                address,
                ApiPref.saveEld
            )
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.saveEld = new_()
            if (result.isSuccessful) {
                // Only a successful response records the address, or an empty string when it is
                // null, together with the time it was saved.
                EldPref.savedEldAddress = address.address ?: ""
                EldPref.saveEldSavingTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            return@launch
        }
    }

    @SuppressLint("LogNotTimber")
    fun insertLastLog(data: Log, token: String) {
        // Stamps the log in place, so the caller's object is changed: sequence id, debug info,
        // start time, device address and four coordinate sets.
        data.sequenceId = preferences.loadSequenceId()
        data.debug_info = getDebugInfo(preferences)

        // startDate is replaced with the device clock's DateTime.now(), whatever value the caller
        // set.
        data.startDate = DateTime.now().toString()

        // Each source's pair is first joined into the shared "lat,lng" string field, then parsed
        // back with lat() and lng().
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

        // The response is ignored either way. There is no offline copy on failure and no status
        // update on success.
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
        // Stamps the same fields as the token overload, but always sends with the stored user
        // token.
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

        sys.insertlastlog(preferences.loadUserToken(), data, ApiPref.insertlastlog).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                ApiPref.insertlastlog = new_()
                if (response.isSuccessful) {
                    // A successful send updates appModel and lastLogLiveData, then refreshes the
                    // daily data.
                    appModel.mLastStatus = data.getStatus()
                    setStatus(data)
                    getFreshDaily()

                    if (data.getStatus() == LogParameterEnum.ON_DUTY.label) {
                        // Compared after lowercasing with Locale.ROOT, so "PTI;" matches but "pti"
                        // without the semicolon does not. Only ON_DUTY logs with that exact note
                        // trigger loadLogs.
                        if (data.note?.lowercase(Locale.ROOT) == "pti;") {
                            scope.launch { loadLogs() }
                        }
                    }

                    callback.invoke(response.body())
                } else {
                    if (response.code() == HTTP_UNAUTHORIZED) {
                        forceStopUseCase.invoke()
                    }

                    // A 400 body is read as JSON and the text at error.message is passed on. Any
                    // parsing problem, such as a missing error object, gives an empty message
                    // instead. Every other non-401 failure also gets an empty message.
                    if (response.code() == HTTP_BAD_REQUEST) {
                        try {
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
                // onFailure means no HTTP response arrived. The stamped log is queued offline
                // under the token stored at that moment, then the caller is told it failed.
                addOffline(data, preferences.loadUserToken())
                error.invoke(PrivoNixError(false, ""))
                t.printStackTrace()
            }
        })
    }

    /**
     * Replaces the server copies kept in the database. Every row whose isOffline is false is
     * deleted first, then each given log is inserted, so queued offline rows survive. A row with a
     * null isOffline throws at the !!.
     */
    fun updateOfflineDatabse(logs: List<Log>) = scope.launch {
        val logData = logDao.loadLogs()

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

    /**
     * Also saves the log's shipping document and trailer to preferences as current values. The
     * row's token comes from preferences, while the duplicate check below filters by the token
     * argument. The two match when the caller passes the current token, as insertLastLog does.
     */
    fun addOffline(log: Log, token: String) = scope.launch {
        android.util.Log.d(TAG, "addOffline")

        preferences.saveShippingDoc(log.shippingDocument)
        preferences.saveTrailer(log.trailer)

        val data = log.toLogData()
        data.token = preferences.loadUserToken()
        data.isOffline = true
        data.debug_info = "${log.debug_info}|offline"

        // Only event types 1 and 3 are deduplicated. Every other type is always appended.
        when (log.eventType) {
            1, 3 -> {
                // Rows are ordered by comparing startDate as text, which matches time order only
                // when every date uses the same format and offset.
                val latest = ArrayList(logDao.loadLogs())
                    .filter {
                        it.isOffline!! &&
                                it.token == token &&
                                (it.eventType == 1 || it.eventType == 3)
                    }
                    .sortedBy { it.startDate }

                if (latest.isEmpty()) {
                    logDao.addLog(data)
                } else {
                    val latestLog = latest.last()
                    // If the newest queued status is the same as this one, the new log is dropped.
                    // For example, OFF_DUTY queued at 10:00 followed by OFF_DUTY at 10:30 stores
                    // nothing. ON_DUTY at 10:30 instead sets the OFF_DUTY row's endDate to 10:30
                    // and adds ON_DUTY.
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

    // Database and sync work launch on the IO dispatcher and return a Job the caller can join.
    //region inser offline

    fun addOfflineDvir(dvirData: DvirData): Job {
        return scope.launch {
            dvirDao.addDvir(dvirData.toDvirDataOffline())
        }
    }

    fun updateOfflineDvir(dvirData: DvirData): Job {
        return scope.launch {
            dvirDao.updateDvir(dvirData.toDvirDataOffline())
        }
    }

    /**
     * Returns this token's queued offline logs, ordered by startDate as text. distinct() removes
     * Log objects that compare equal after conversion.
     */
    suspend fun load(token: String) =
        arrayListOf<Log>().apply {
            addAll(logDao.loadLogs().sortedWith(compareBy { it.startDate }).filter { it.isOffline!! && it.token == token }
                .toLogs().distinct())
        }

    //endregion

    internal fun deleteOffline(data: List<Log>, token: String) = scope.launch {

        val list = arrayListOf<LogData>()

        val listOffline = logDao.loadLogs()

        data.forEach {
            list.addAll(listOffline.filter{ i -> i.isOffline!! && i.token == token &&
                                             i.startDate == it.startDate &&
                                             i.eventCode == it.eventCode}
            )
        }

        list.distinct().forEach {
            logDao.deleteLog(it)
        }
    }

    /**
     * The log is sent unmodified and ApiPref.intertPower is not replaced. The callback runs
     * whenever there is a body, which Retrofit provides only for successful responses.
     */
    fun insertlogPower(data: Log, callback: (ResponseBody) -> Unit) {

        sys.intertPower(preferences.loadUserToken(),data, ApiPref.intertPower).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    fun insertlog(data: List<Log>, addToOffline: Boolean? = true, callback: (ResponseBody) -> Unit) {

        // Changes the caller's logs in place before sending. Each one reads the sequence id and
        // device address stored at that moment.
        data.forEach {
            // Solo sobrescribir debug_info si NO es un log de energía
            if (it.getStatus() != LogParameterEnum.POWER_ON.label &&
                it.getStatus() != LogParameterEnum.POWER_OFF.label) {
                it.debug_info = getDebugInfo(preferences)
            }
            it.sequenceId = preferences.loadSequenceId()
            it.eldAddress = preferences.loadDeviceAddress()
        }
        // addToOffline does not affect this call. On failure nothing is queued and the callback is
        // not called.
        sys.insertlog(preferences.loadUserToken(),data, ApiPref.insertlog).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    /**
     * Stamps the same three fields as insertlog on a single log, then sends it to the malfunction
     * endpoint, passing ApiPref.insertlog.
     */
    fun insertMalfunctionLog(data: Log, callback: (ResponseBody) -> Unit) {

        data.debug_info = getDebugInfo(preferences)
        data.sequenceId = preferences.loadSequenceId()
        data.eldAddress = preferences.loadDeviceAddress()

        sys.insertMalfunctionLog(
            preferences.loadUserToken(),
            data,
            ApiPref.insertlog)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
    }

    /**
     * Unlike insertlog, it always reports back: the response's isSuccessful on a reply, false on
     * failure. It also overwrites debug_info even for power logs.
     */
    fun insertLogOutlog(data: List<Log>, callback: (Boolean) -> Unit) {

        data.forEach {
            it.debug_info = getDebugInfo(preferences)
            it.sequenceId = preferences.loadSequenceId()
            it.eldAddress = preferences.loadDeviceAddress()
        }

        sys.insertlog(
            preferences.loadUserToken(),
            data,
            ApiPref.insertlog)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    callback(response.isSuccessful)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback(false)
                }
            })
    }

    /**
     * Sends with the given token instead of the stored one. It refreshes device address and debug
     * info but keeps each log's existing sequenceId.
     */
    fun insertlogWithToken(data: List<Log>, token: String, callback: (ResponseBody) -> Unit) {

        data.forEach {
            it.eldAddress = preferences.loadDeviceAddress()
            it.debug_info = getDebugInfo(preferences)
        }
        sys.insertlog(token,data, ApiPref.insertlog).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    /**
     * runCatching catches every Throwable, so a failing call ends the Job quietly.
     * ApiPref.updatelog is replaced only when the call returned, whatever its status.
     */
    fun updatelog(data: List<Log>): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.updatelog(preferences.loadUserToken(), data, ApiPref.updatelog)
            }.onSuccess {
                runCatching {
                    ApiPref.updatelog = new_()
                }
            }
        }
    }

    /**
     * Same pattern as updatelog. The address argument is sent alongside the logs.
     */
    fun unidentified(address: String, data: List<Log>): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.unidentified(preferences.loadUserToken(),address, data, ApiPref.unidentified)
            }.onSuccess {
                runCatching {
                    ApiPref.unidentified = new_()
                }
            }
        }
    }

    /**
     * Same pattern as updatelog, for the VIN record.
     */
    fun insertvin(data: VinData): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.insertvin(preferences.loadUserToken(),data, ApiPref.insertvin)
            }.onSuccess {
                runCatching {
                    ApiPref.insertvin = new_()
                }
            }
        }
    }

    // The launched calls that send driving, shorthaul, device status, feedback and offline log
    // data, and the helpers that post offline logs and power data.
    fun adversedriving(data: AdverseData) = scope.launch {
        try {
            sys.adversedriving(preferences.loadUserId(), preferences.loadUserToken(), data, ApiPref.adversedriving)
        } catch (e: Exception) {
            return@launch
        }

        // A separate try, so a failure inside new_() cannot escape the launched coroutine.
        try {
            ApiPref.adversedriving = new_()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same two-step pattern as adversedriving, with no body beyond the user id and token.
     */
    fun shorthaul() = scope.launch {
        try {
            sys.shorthaul(preferences.loadUserId(), preferences.loadUserToken(), ApiPref.shorthaul)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.shorthaul = new_()
        } catch (ignored: Exception) {
        }
    }


    /**
     * Fire-and-forget. Its ApiPref value is replaced only when the call did not throw.
     */
    fun sendDeviceStatus(data: DeviceStatus) = scope.launch {
        try {
            sys.sendDeviceStatus(preferences.loadUserToken(), data, ApiPref.sendDeviceStatus)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.sendDeviceStatus = new_()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same two-step pattern, for user feedback.
     */
    fun sendFeedback(data: FeedbackData) = scope.launch {
        try {
            sys.sendFeedback(preferences.loadUserToken(), data, ApiPref.sendFeedback)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.sendFeedback = new_()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Does nothing when offline sending is disabled. Power events go to postOfflinePower and also
     * stay in the normal chunks. Each chunk of 10 waits 5 s before its own upload is launched.
     * With 25 logs the chunks are 10, 10 and 5, launched at about 5, 10 and 15 s, and these
     * launches do not wait for the earlier uploads to finish.
     */
    fun sendOfflineLog() = scope.launch {
        if(preferences.loadOfflineDisabled()) return@launch

        val token = preferences.loadUserToken()

        val logs = load(token)

        // Power events: event type 6 with code 1 or 3
        postOfflinePower(logs.filter { (it.eventType == 6 && it.eventCode == 1)
                || (it.eventType == 6 && it.eventCode == 3) }, token)

        if(logs.isNotEmpty())
            logs.chunked(10).forEach {
                delay(5000)
                postOfflineLog(it, token)
            }

        val coToken = preferences.loadCoUserToken()

        // The stored co-user's queue is sent only when that token is set and differs from the main
        // one. Power events are not sent separately for it.
        if(coToken.isEmpty() || token == coToken)
            return@launch

        val coLogs = load(coToken)

        if(coLogs.isEmpty())
            return@launch

        coLogs.chunked(10).forEach {
            delay(5000)
            postOfflineLog(it, coToken)
        }
    }

    private fun postOfflinePower(data: List<Log>, token: String) = scope.launch {
        postOfflinePowerTask(data, this@SysRepository, token)
    }

    /**
     * Rows are deleted only after a successful response. On an exception or an HTTP error they
     * stay queued for the next sendOfflineLog.
     */
    private fun postOfflineLog(data: List<Log>, token: String) = scope.launch {
        val response = try {
            sys.sendOfflineLog(token, data, ApiPref.sendOfflineLog)
        } catch (e: Exception) {
            return@launch
        }

        try {
            ApiPref.sendOfflineLog = new_()

            if(response.isSuccessful) {
                deleteOffline(data, token)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Silent on failure: the callback runs only when the body and its data are both present.
     */
    fun activeInfoLogs(type: String, callback: (ActiveMalfunction) -> Unit) {
        sys.activeInfoLogs(preferences.loadUserToken(), type, ApiPref.activeInfoLogs)
            .enqueue(object : Callback<ActiveMalfunctionData> {
                override fun onResponse(call: Call<ActiveMalfunctionData>, response: Response<ActiveMalfunctionData>) {
                    response.body()?.data?.let(callback)
                }

                override fun onFailure(call: Call<ActiveMalfunctionData>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /**
     * Not wrapped in try, so a network exception reaches the caller. The ApiPref value is replaced
     * only after the call returns.
     */
    suspend fun exchangeDoc() {
        sys.exchangeDoc(preferences.loadUserToken(), ApiPref.exchangeDoc)
        ApiPref.exchangeDoc = new_()
    }

    /**
     * ApiPref.insertMalfunction is replaced only when the call returns without throwing.
     * Exceptions are printed and the coroutine ends.
     */
    fun insertMalfunction(data: Log) = scope.launch {
        try {
            sys.insertMalfunction(preferences.loadUserToken(), data, ApiPref.insertMalfunction)
            ApiPref.insertMalfunction = new_()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A 401 ends the session through cancelNetworkRequests. Every other response and every
     * exception is ignored.
     */
    fun telegramLogging(data: TelegramLog) = scope.launch {
        try {
            val response = sys.telegramLogging(preferences.loadUserToken(), data, ApiPref.telegramLogging)
            ApiPref.telegramLogging = new_()
            if (response.code() == 401) {
                cancelNetworkRequests()
            }
        } catch (e: Exception) {
            // errors while sending are ignored
        }
    }

    /**
     * Launched by intermediateChecker. Errors are only printed, and the intermediate log is not
     * queued offline.
     */
    fun intermediate(data: Log) = scope.launch {
        try {
            sys.intermediate(preferences.loadUserToken(), data, ApiPref.intermediate)
            ApiPref.intermediate = new_()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fire-and-forget. Both the response message and failures are only written to the error log.
     */
    fun sendVirtualDashboard(it: VirtualDashboardModel) {
        sys.insertVirtualDashboard(preferences.loadUserToken(), it, ApiPref.insertVirtualDashboard)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.e(TAG, t.message, t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    ApiPref.insertVirtualDashboard = new_()
                    android.util.Log.e(TAG, response.message())
                }

            })
    }

    /**
     * Passes the insertVirtualDashboard ApiPref value and replaces it on response, so it shares
     * that value with sendVirtualDashboard.
     */
    fun sendIosixFuelInfo(it: IosixTruckInfoModel) {
        sys.insertIosixFuelInfo(preferences.loadUserToken(), it, ApiPref.insertVirtualDashboard)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.e(TAG, t.message, t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    ApiPref.insertVirtualDashboard = new_()
                    android.util.Log.e(TAG, response.message())
                }

            })
    }

    /**
     * Emits Loading, then Success, or Error with the HTTP code. A successful response with no body
     * throws at !! and, like a network failure, ends as Error(404).
     */
    suspend fun readMalfunctions(): Flow<DataState<MalfunctionResponse>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.findMalfunctions(preferences.loadUserToken(), ApiPref.findMalfunction)
            ApiPref.findMalfunction = new_()
            if (response.isSuccessful) {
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

    /**
     * Only invokes forceStopUseCase. It cancels no Retrofit call or coroutine itself.
     */
    fun cancelNetworkRequests() {
        forceStopUseCase.invoke()
    }

    fun loadLogs() = scope.launch {
        // Starts from the server copies, excluding rows marked offline or unidentified, in
        // startDate text order. A null in either flag throws at the !!.
        var logs: List<Log> = logDao.loadLogs().distinct().filter {
            !it.isOffline!! && !it.isUnidentified!!
        }.sortedBy { it.startDate }.toLogs()

        for (log in logDao.loadLogs().distinct().filter {
            it.isOffline!! && it.token == preferences.loadUserToken()
        }.sortedBy { it.startDate }) {
            // offline logs are merged only for event type 1, or event type 3 with a code other than 0
            if (log.eventType != 1 && log.eventType != 3) continue
            if (log.eventType == 3 && log.eventCode == 0) continue
            // insertLog merges each qualifying offline status into a copy of the list, in
            // start-date order, and the result becomes the base for the next one.
            logs = insertLog(log.toLog(), ArrayList(logs))
        }
        // With nothing to show, no LiveData is touched, so observers keep whatever they had.
        if (logs.isEmpty()) return@launch
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(logs))
        dailyTimersLiveData.postValue(
            DailyTimersResponse(
                date = DateTime.now().toString(),
                timestamp = DateTime.now().toString(),
            )
        )
        // The last merged log becomes the current status in lastLogLiveData and appModel.
        setStatus(logs.last())
        dailyLiveData.postValue(DataState.Success(DailyOnlyLogResponse(logs)))
    }

    /**
     * Posts the log and writes its status to appModel. The appModel write happens at once, while
     * observers receive the log later.
     */
    private fun setStatus(log: Log) {
        lastLogLiveData.postValue(log)
        appModel.mLastStatus = log.getStatus()
    }

    internal fun setUpSsbTimers(timers: SsbTimers?) {
        // Forwards the timers, including null, which clears what observers show.
        ssbTimerLiveData.postValue(timers)
    }

    fun insertlastofflinelog(data: Log) =
        scope.launch {
            // The flag is set before any other step, and this coroutine does not clear it.
            appModel.manualInsertProcessing = true
            data.debug_info = data.debug_info + "|viewmodel_insert"
            // value is read on the IO thread, so values still waiting from an earlier postValue
            // may not be visible here yet.
            val response = dailyLogsLiveData.value
            if (response != null) {
                val logs = ArrayList(response.logs)
                // isNotExist is checked first and is false without an active log, so logs.last()
                // is only read when response.logs is not empty.
                if (isNotExist(logs, data) && logs.last().status != data.status) {
                    android.util.Log.d(TAG, "${logs.last().status} end date changed ${data.startDate}")
                    response.logs = insertLog(data, logs.active())
                    dailyLogsLiveData.postValue(response)
                    val timerRes = DailyTimersResponse(
                        timestamp = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)
                }
            }
            // Runs whether or not the list was changed, so the status always follows data.
            setStatus(data)
        }

    /**
     * Shows a queued offline DRIVING log in the daily list once it is newer than the last active
     * entry, after a one-second delay.
     */
    fun checkOfflineDriving() =
        scope.launch {
            // delay executing of drive status
            delay(1000)

            // check for drive status
            val logs = logDao.loadLogs()
                .filter { it.isOffline!! && preferences.loadUserToken() == it.token }
                .toLogs()
                .sortedWith(compareBy { it.status == LogParameterEnum.DRIVING.label })
            // Sorting by a Boolean puts false before true, and sortedWith is stable, so DRIVING
            // rows move to the end in their database order.
            val response = dailyLogsLiveData.value
            if (response != null) {
                val offlineLogs = ArrayList(response.logs)

                // Takes the last queued DRIVING log. The merge happens only when isNotExist
                // accepts it, which also ensures offlineLogs is not empty for the last() below.
                val newLog = logs.lastOrNull { it.status == LogParameterEnum.DRIVING.label }
                if (newLog != null && isNotExist(offlineLogs, newLog)) {
                    android.util.Log.d(TAG, "${offlineLogs.last().status} end date changed ${newLog.startDate}")
                    dailyLogsLiveData.postValue(
                        DailyOnlyLogResponse(
                            insertLog(
                                newLog,
                                offlineLogs.active()
                            )
                        )
                    )
                    val timerRes = DailyTimersResponse(
                        timestamp = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)
                }
            }
        }

    /**
     * Does the same as checkOfflineDriving for ON_DUTY and OFF_DUTY logs.
     */
    fun checkOfflineOn() =
        scope.launch {
            // delay executing of on status
            delay(1000)
            // check for on and off status
            val logs = logDao.loadLogs()
                .filter { it.isOffline!! && preferences.loadUserToken() == it.token }
                .toLogs()
                .sortedWith(compareBy { it.status == LogParameterEnum.ON_DUTY.label })

            val response = dailyLogsLiveData.value
            if (response != null) {
                val offlineLogs = ArrayList(response.logs)
                // Only ON_DUTY was moved to the end by the sort, so a queued ON_DUTY wins over any
                // OFF_DUTY. With OFF at 9:00 and ON at 8:00 queued, ON at 8:00 is chosen, and
                // isNotExist then decides whether it is newer than the last active entry.
                val newLog =
                    logs.lastOrNull { it.status == LogParameterEnum.ON_DUTY.label || it.status == LogParameterEnum.OFF_DUTY.label }
                if (newLog != null && isNotExist(offlineLogs, newLog)) {
                    android.util.Log.d(TAG, "${offlineLogs.last().status} end date changed ${newLog.startDate}")

                    dailyLogsLiveData.postValue(
                        DailyOnlyLogResponse(
                            insertLog(
                                newLog,
                                offlineLogs.active()
                            )
                        )
                    )
                    val timerRes = DailyTimersResponse(
                        timestamp = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)

                }
            }
        }

    // True when no log with the same start date, code and type exists and the new log starts after the last active one
    private fun isNotExist(array: ArrayList<Log>, newLog: Log): Boolean {
        // Returns false when the list has no active log. For example, with the last active log at
        // 10:00 and no entry matching on start date, code and type, a new log at 10:05 gives true
        // and one at 09:55 gives false.
        val lastActive = array.active().lastOrNull() ?: return false
        return !(array.any {
            it.startDate == newLog.startDate && it.eventCode == newLog.eventCode && it.eventType == newLog.eventType
        }) && DateTime(lastActive.startDate).millis < DateTime(newLog.startDate).millis
    }
}
