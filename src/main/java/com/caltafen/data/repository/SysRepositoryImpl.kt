/*
 * Implements the driver logbook repository: it wraps three Retrofit API interfaces, the Room
 * tables for logs, DVIRs and tracking points, and several preference stores, and publishes results
 * through LiveData, Compose MutableState and StateFlow fields that screens observe. Creating an
 * instance starts work at once. It launches the foreground, offline-tracking and user-info loops,
 * runs a one-off chain of refresh calls, and subscribes to the log table and the ELD connection
 * flow. Most log uploads go to the server first and, when the request throws or fails, are stored
 * as offline rows that syncOfflineLogs later replays. Only the rows that fail again are kept.
 * Daily timers come either from the server or from a downloaded bundle file, whose text is run
 * through calculateTimer on the main thread. Many requests pass a per-endpoint ApiPref value and
 * then replace it with new_().
 */
package com.caltafen.data.repository

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.active
import com.caltafen.data.extensions.createLog
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.extensions.toLog
import com.caltafen.data.extensions.toLogs
import com.caltafen.data.extensions.toTracking
import com.caltafen.data.extensions.toTrackingData
import com.caltafen.data.extensions.unreadAlert
import com.caltafen.data.extensions.unreadMessagesCount
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.tracking.TrackingDao
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.currentDateTime
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.extensions.distance
import com.caltafen.domain.extensions.distanceKm
import com.caltafen.domain.extensions.duration
import com.caltafen.domain.extensions.isOnline
import com.caltafen.domain.extensions.lat
import com.caltafen.domain.extensions.lng
import com.caltafen.domain.extensions.toDvirData
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.model.AppServiceResponse
import com.caltafen.domain.model.AppState
import com.caltafen.domain.model.AppsModel
import com.caltafen.domain.model.Bundle
import com.caltafen.domain.model.CallStatusRequest
import com.caltafen.domain.model.CallStatusResponse
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.CommandPlatform
import com.caltafen.domain.model.CommandRequest
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DeviceStatus
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.DvirBulkDelete
import com.caltafen.domain.model.DvirDataList
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.FirmwareInfo
import com.caltafen.domain.model.HtmlResponse
import com.caltafen.domain.model.InfoCodriver
import com.caltafen.domain.model.InsertLastLogResponse
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.model.IosixTruckInfoModel
import com.caltafen.domain.model.LastDevice
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.LogData
import com.caltafen.domain.model.MediaData
import com.caltafen.domain.model.OfflineDrivingResponse
import com.caltafen.domain.model.OfflineDvirRequest
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.ProtruxPasswordRequest
import com.caltafen.domain.model.Report
import com.caltafen.domain.model.RoadCreateRequest
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.model.SignData
import com.caltafen.domain.model.SignedData
import com.caltafen.domain.model.SsbTimers
import com.caltafen.domain.model.TelegramLog
import com.caltafen.domain.model.TelegramMessage
import com.caltafen.domain.model.Tracking
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.model.User
import com.caltafen.domain.model.VinData
import com.caltafen.domain.model.VirtualDashboardModel
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.getTimerApiAddTime
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.model.isDutyStatus
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.model.toCheckTimersRequest
import com.caltafen.domain.model.toLogEntryActive
import com.caltafen.domain.model.toLogsData
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase
import com.onesignal.OneSignal
import com.caltafen.data.repository.updatelog as updateLogsSuspendBody
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every collaborator is injected, but construction is not passive. Field initialisers create a
 * WebView and the Retrofit interfaces, and init starts coroutines and network calls immediately.
 * Android requires a WebView to be built on the UI thread, so instances must be created there.
 */
class SysRepositoryImpl(
    val context: Context,
    val preferences: IPreference,
    val appModel: AppModel,
    private val sysApiService: SysApiService,
    private val db: LogDatabase,
    val forceStopUseCase: ForceStopUseCase,
    private val dateHelper: DateHelper,
    private val config: AppConfig,
    val analiticsHelper: AnaliticsHelper,
    private val logEntryRepositoryImpl: LogEntryRepositoryImpl,
    val getDebugInfoUseCase: DebugInfoUseCase,
    val getAddressUseCase: GetAddressUseCase,
    private val logUseCase: LogUseCase,
    private val eldConnection: EldConnection
) : SysRepository {
    val TAG = "SysRepository"
    /**
     * sys and sysLogin are vars because updateUrl rebuilds them from sysApiService after the host
     * changes (loadUserInfo does this). sysMain is built once here and is never rebuilt.
     */
    internal var sys: SysApiInterface = sysApiService.sysApi()
    private var sysMain: SysApiInterface = sysApiService.sysMain()
    private var sysLogin: SysApiInterface = sysApiService.syslogin()
    /**
     * The DAOs come from the database lazily, on first use. The init block touches logDao at once,
     * while the DVIR and tracking DAOs open only when a sync or tracking call first needs them.
     */
    internal val logDao by lazy { db.loadLogDao() }
    private val dvirDao by lazy { db.loadDvirDao() }
    private val trackingDao: TrackingDao by lazy { db.loadTrackingDao() }
    /**
     * The getter returns Dispatchers.IO, so every coroutine launched from scope runs on the IO
     * pool unless it switches with withContext.
     */
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    /**
     * CoroutineScope adds a plain Job to this context, so an exception that escapes any launched
     * block cancels the whole scope, including the foreground loops. This is why almost every
     * launch in this class catches its own exceptions.
     */
    internal val scope = CoroutineScope(coroutineContext)
    internal val tag = "SysRepositiry"
    /**
     * These LiveData fields are written with postValue because their writers run on IO threads.
     * removeUnreadMessages is the exception: it uses setValue and so must run on the main thread.
     */
    override val dailyTimersLiveData = MutableLiveData<DailyTimersResponse>()
    override val dailyLogsLiveData = MutableLiveData<DailyOnlyLogResponse>()
    override val dailyLiveData = MutableLiveData<DataState<DailyOnlyLogResponse>>()
    override val lastLogLiveData = MutableLiveData<Log>()
    override val changedLogsLiveData = MutableLiveData<List<String>>()
    override val ssbTimerLiveData = MutableLiveData<SsbTimers?>()
    /**
     * Seeded in init from the saved shipping document and trailer. Later it is replaced by
     * getLastDocument, cleared by insertLogOut and patched by postDailyLog.
     */
    override val lastDocument: MutableState<LastDocument?> = mutableStateOf(null)
    /**
     * Offline timer results. calculateTimer publishes them, and checkTimers sends them to the
     * server. switchCoDriver resets them to null so a new driver never sees the previous driver's
     * values.
     */
    override val offilneTimersLiveData: MutableState<DailyTimersResponse?> = mutableStateOf(null)
    override val offlineSsbTimerLiveData: MutableState<SsbTimers?> = mutableStateOf(null)
    /**
     * A StateFlow, not LiveData. unsignedDates() emits the full list after every completed
     * request.
     */
    override val unsignedDatesLiveData = MutableStateFlow<List<UnsignedDates>>(listOf())
    override val certifyToday: MutableState<CertifyToday?> = mutableStateOf(null)
    override val appMalfunctions = MutableStateFlow<List<AppMalfunction>?>(null)
    override val app = MutableStateFlow<AppsModel?>(null)
    override val userFlow: MutableState<User?> = mutableStateOf(null)
    override var alerts: MutableState<List<ChatData>?> = mutableStateOf(null)
    override var messagesLiveData = MutableLiveData<ArrayList<ChatData>>()
    override val chatCountLiveData = MutableLiveData<Int>()
    override val chatCountFlow = MutableStateFlow(0)
    internal var logsDate = ""
    internal var logEntryDate = ""
    /**
     * Set by getLogEntry from the response's timersDate.date and sent as req.timersDate by
     * checkTimers. It can be null when the response has no timers date.
     */
    internal var logEntryRefreshDate: String? = ""
    /**
     * Raised by getFreshDaily before fetchFreshDaily runs. Callers read and write it through
     * isRefreshing().
     */
    internal val isRefreshing = mutableStateOf(false)
    override val forceUpdate = mutableStateOf(false)
    /**
     * The WebView used by calculateTimer to run the bundle text; it is created with the
     * repository's context.
     */
    internal var webView = WebView(context)
    internal var refreshDate: String? = ""
    private val logbookScreenErrorDialog = MutableStateFlow<String?>(null)
    override val lastDevices: MutableState<List<LastDevice>?> = mutableStateOf(null)
    override val protruxUpdate: MutableState<FirmwareInfo?> = mutableStateOf(null)
    override val serviceUpdate: MutableState<String?> = mutableStateOf(null)
    private val isAppInDiagnosis: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val driverAvatarUpdated: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These next-call fields are throttles. nextTimerApiCallTime and lastInterInsertTime hold
     * SystemClock.elapsedRealtime values, while checkTimersTime, lastDeviceCallingTime and
     * networkChangeFreshTime hold System.currentTimeMillis values. Compare each field only against
     * its own clock.
     */
    var refreshTimer = false
    var nextLocationApiCallTime = 0L
    var nextTimerApiCallTime = 0L
    private var checkTimersTime = 0L
    private var lastDeviceCallingTime = 0L
    private var lastInterInsertTime = 0L
    /**
     * Guard for startForegroundTask. It is set true when the three loops start and false only in
     * stopForegroundTask, so repeated start calls between those points do nothing.
     */
    var isTaskRunning = false
    /**
     * Text of the cached bundle file, loaded by getBundleJsAsString. Null or empty means timers
     * cannot be computed locally, and both getDailyTimer and calculateTimers check for this.
     */
    private var srcCalculator: String? = null
    private var forefroundTaskJob : Job? = null
    private var offlineTrackingJob : Job? = null
    private var updateUserInfoJob : Job? = null
    /**
     * Starts 30 s in the future, so setNetworkMode(true) does not trigger a fresh daily load
     * during the first 30 s after construction.
     */
    private var networkChangeFreshTime = System.currentTimeMillis() + 30000

    /**
     * The order matters here. The cached document is shown before any network call, the loops
     * start, and then one coroutine runs the refresh calls one after another, so updateUrl
     * rebuilds the API clients before the later calls use them. The second startForegroundTask
     * call is a no-op while isTaskRunning is still true.
     */
    init {
        lastDocument.value = LastDocument(preferences.loadShippingDoc(), preferences.loadTrailer())
        startForegroundTask()
        scope.launch {
            updateUrl()
            postAppUpdated()
            getAppsModel()
            getBundleJsAsString()
            getLastDevices()
            getAppMalfunctions()
            startForegroundTask()
        }
        // Every change to the local log table re-runs loadLogs, which republishes today's logs. A
        // single write can therefore cause several reloads.
        logDao.loadLogsFlow()
            .onEach { loadLogs() }
            .launchIn(scope)
        // Only non-null rows are posted. An empty table leaves the previous lastLogLiveData value
        // in place rather than clearing it.
        logDao.getLastLogFlow()
            .onEach { data ->
                if (data != null) {
                    lastLogLiveData.postValue(data.toLog())
                }
            }
            .launchIn(scope)
        // Re-check the device diagnostic once the connection state has been stable for a second
        eldConnection.getConnectionFlow()
            .debounce { 1000L }
            .onEach { checkDeviceDiagnostic() }
            .launchIn(scope)
    }

    /**
     * The flow body hands its own collector to InsertLastLogSuspend4, so what is emitted, and
     * when, is decided there. Nothing runs until the flow is collected.
     */
    override fun insertLastLogSuspend(data: Log): Flow<DataState<Log?>> = flow {
        InsertLastLogSuspend4(data, this@SysRepositoryImpl).invokeSuspend(this)
    }

    /**
     * Adapter with a different parameter order: it forwards src first and moves timeZone before
     * adverse. getDailyTimer passes its SSB JSON as timerType. Keep both argument lists aligned
     * when changing either one.
     */
    private suspend fun calculateTimer(
        logs: String,
        adverse: String,
        timerType: String,
        src: String,
        date: DateTime,
        timeZone: String,
        needSSB: Boolean
    ): Unit = withContext(Dispatchers.Main) {
        // Runs on Main because the timer engine runs in the WebView, which belongs to the main
        // thread; it publishes the offline timers itself.
        calculateTimer(src, logs, date, timeZone, adverse, timerType, needSSB)
    }

    /**
     * Writes one ELD connect or disconnect event once the pending status has stayed different from
     * the last inserted one for over 300000 ms (five minutes), unless device diagnostics are
     * disabled. Example: the ELD disconnects at 10:00 and pending becomes the disconnect label; a
     * check at 10:06 inserts one event stamped 10:00. A change back within five minutes only
     * replaces the pending label.
     */
    internal fun checkDeviceDiagnostic() {
        val diffTime = System.currentTimeMillis() - preferences.loadLastDeviceConnectedTime()
        if (diffTime > 300000
            && !preferences.loadDisableDeviceDiagnostic()
            && !preferences.loadDisabledDiagnosticParam()
            && preferences.loadLastPendingDeviceStatus() != preferences.loadLastInsertedDeviceStatus()
        ) {
            // The event timestamp is the saved last-connected time, not now, so the log records
            // when the state changed. It is converted into the company time zone from preferences.
            if (preferences.loadLastPendingDeviceStatus() == LogParameterEnum.ELD_CONNECT.label) {
                insertMalfunctionLogList(
                    listOf(
                        createLog(
                            preferences = preferences,
                            params = LogParameterEnum.ELD_CONNECT.label,
                            type = LogParameterEnum.ELD_CONNECT.eventType,
                            code = LogParameterEnum.ELD_CONNECT.eventCode,
                            origin = LogParameterEnum.ELD_CONNECT.eventCode.toString(),
                            dateHelper = this.dateHelper,
                            timeStamp = DateTime(preferences.loadLastDeviceConnectedTime(), DateTimeZone.forID(preferences.loadTimeZone())).toString()
                        )
                    )
                ) {
                }
                // After the insert is queued: the window restarts, inserted takes the new label,
                // and pending is cleared. From then on pending ("") still differs from inserted,
                // but it matches neither branch, so later checks do nothing until a new status
                // arrives. The empty callback means a failed upload is not retried here.
                preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
                preferences.saveLastInsertedDeviceStatus(LogParameterEnum.ELD_CONNECT.label)
                preferences.saveLastPendingDeviceStatus("")
            } else if (preferences.loadLastPendingDeviceStatus() == LogParameterEnum.ELD_DISCONNECT.label) {
                insertMalfunctionLogList(
                    listOf(
                        createLog(
                            preferences = preferences,
                            params = LogParameterEnum.ELD_DISCONNECT.label,
                            type = LogParameterEnum.ELD_DISCONNECT.eventType,
                            code = LogParameterEnum.ELD_DISCONNECT.eventCode,
                            origin = LogParameterEnum.ELD_DISCONNECT.eventCode.toString(),
                            dateHelper = this.dateHelper,
                            timeStamp = DateTime(preferences.loadLastDeviceConnectedTime(), DateTimeZone.forID(preferences.loadTimeZone())).toString()
                        )
                    )
                ) {
                }
                preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
                preferences.saveLastInsertedDeviceStatus(LogParameterEnum.ELD_DISCONNECT.label)
                preferences.saveLastPendingDeviceStatus("")
            }
        }
    }

    /**
     * Reports a battery malfunction once per pending episode. The sent flag is set as soon as the
     * request is queued, whatever its result, so at most one event is sent until that flag is
     * cleared again.
     */
    internal fun checkBatteryDiagnostic() {
        if (preferences.loadBatteryDiagnosticPending()) {
            if (!preferences.loadBatteryDiagnosticSended()) {
                insertMalfunctionLogList(
                    listOf(
                        createLog(
                            preferences = preferences,
                            params = LogParameterEnum.BATTERY.label,
                            type = LogParameterEnum.BATTERY.eventType,
                            code = LogParameterEnum.BATTERY.eventCode,
                            origin = LogParameterEnum.BATTERY.eventCode.toString(),
                            dateHelper = this.dateHelper
                        )
                    )
                ) {

                }
                preferences.saveBatteryDiagnosticSended(true)
            }
        }
    }

    /**
     * The same pattern as the device check with a 60000 ms (one minute) window. The pending
     * Bluetooth label must differ from the last inserted one and Bluetooth diagnostics must be on.
     * Any other pending value, including "", leaves params null and nothing is written.
     */
    internal fun checkBluetoothDiagnostic() {
        if (System.currentTimeMillis() - preferences.loadLastBluetoothTime() > 60000L) {
            if (preferences.loadBluetoothDiagnostic()
                && preferences.loadLastPendingBluetoothStatus() != preferences.loadLastInsertedBluetoothStatus()
            ) {
                var params: LogParameterEnum? = null
                if (preferences.loadLastPendingBluetoothStatus() == LogParameterEnum.BLUETOOTH_ON.label) {
                    params = LogParameterEnum.BLUETOOTH_ON
                } else if (preferences.loadLastPendingBluetoothStatus() == LogParameterEnum.BLUETOOTH_OFF.label) {
                    params = LogParameterEnum.BLUETOOTH_OFF
                }

                params?.let { parameter ->
                    insertMalfunctionLogList(
                        listOf(
                            createLog(
                                preferences = preferences,
                                params = parameter.label,
                                type = parameter.eventType,
                                code = parameter.eventCode,
                                origin = parameter.eventCode.toString(),
                                dateHelper = this.dateHelper,
                                timeStamp = DateTime(preferences.loadLastBluetoothTime(), DateTimeZone.forID(preferences.loadTimeZone())).toString()
                            )
                        )
                    ) {
                    }
                    // The window restarts and the pending label is cleared only when an event was
                    // built. This keeps inserted and pending from falling out of step.
                    preferences.saveLastBluetoothTime(System.currentTimeMillis())
                    preferences.saveLastInsertedBluetoothStatus(parameter.label)
                    preferences.saveLastPendingBluetoothStatus("")
                }
            }
        }
    }

    /**
     * On failure the callback gets null. On a response it gets body(), which Retrofit also leaves
     * null for non-2xx replies, so callers cannot tell an HTTP error from a network failure.
     */
    override fun deleteDvir(ddmmyyyy: Int, callback: (ResponseBody?) -> Unit) {
        sys.deleteDvir(ddmmyyyy, preferences.loadUserToken(), ApiPref.deleteDvir)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.invoke(null)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    callback.invoke(response.body())
                }
            })
    }

    /**
     * Fills in the upload fields from the latest tracking preferences, including raw and
     * per-source "valid" coordinates and the ELD address, then posts the log. Only an exception
     * sends it to offline storage. An HTTP error response returns normally and the log is neither
     * retried nor stored.
     */
    suspend override fun insertLastLogSuspend(data: Log, token: String) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        data.startDate = DateTime.now().toString()
        data.coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        data.gpsCoordinates =
            Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
        data.eldCoordinates =
            Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld)
        data.fusedCoordinates =
            Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused)
        data.eldAddress = preferences.loadDeviceAddress()
        // Accumulated values are deltas from the last power event. Example: an odometer of 1250
        // against a power-event odometer of 1200 gives 50, and a negative difference is clamped to
        // 0.
        if (preferences.loadEnableAccumlated()) {
            val powerResponse = getLastPower()
            if (powerResponse is DataState.Success) {
                data.accumlatedOdometer = Math.max(0,(data.odometr ?: 0) - (powerResponse?.data?.odometr ?: 0))
                data.accumlatedEngine = Math.max(0.0,(data.engineHours ?: 0.0) - (powerResponse?.data?.engineHours ?: 0.0 ))
                // Truncates rather than rounds to two decimals: 0.356 becomes 35.6, then 35, then
                // 0.35.
                data.accumlatedEngine = ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }
        try {
            sys.insertlastlogSuspend(token, data, ApiPref.insertlastlog)
            ApiPref.insertlastlog = new_()
        } catch (e: Exception) {
            // A failed upload is stored offline to be sent later
            addOffline(data, token)
        }
    }

    /**
     * Replaces appMalfunctions only on a 2xx reply. A body without logs sets it to null, while
     * errors and exceptions keep the previous list.
     */
    suspend override fun getAppMalfunctions() {
        try {
            val m = sys.appMalfunctions(preferences.loadUserToken())
            if (m.raw().isSuccessful) (appMalfunctions as MutableStateFlow<List<AppMalfunction>?>).value =
                m.body()?.logs
        } catch (e: Exception) {
            android.util.Log.e(TAG, "getAppMalfunctions: error $e")
        }
    }
    /**
     * Returns the five most recent device assignments, caching them for five minutes. The deadline
     * is set before the request, so a failure still blocks new requests for five minutes when a
     * cached list exists. If lastDevices is still null, the next call retries at once because the
     * cache check also needs a value.
     */
    suspend override fun getLastDevices(): DataState<List<LastDevice>> {
        var assigments: List<LastDevice>
        if (preferences.loadUserToken().isEmpty()) {
            return DataState.Error(0, "No Token")
        }
        // Cached devices are served for five minutes after a request
        if (lastDeviceCallingTime > System.currentTimeMillis() && lastDevices.value != null) {
            assigments = lastDevices.value!!
            return DataState.Success(assigments)
        } else {
            lastDeviceCallingTime = System.currentTimeMillis() + (5 * 60 * 1000L)
        }
        try {
            // The literal 5 is passed as the second API argument.
            val response = sys.getLastDevices(preferences.loadUserToken(), 5)
            if (!response.raw().isSuccessful) {
                android.util.Log.e(
                    "TAG", "setLastConnected: assigments error}"
                )
                return DataState.Error(
                    response.raw().code,
                    response.raw().message
                )
            } else {
                // A 2xx reply with a null body, or any exception, falls through to
                // DataState.Loading rather than Error.
                val allLastDevice = response.body()
                if (allLastDevice != null) {
                    lastDevices.value = allLastDevice.assignments
                    android.util.Log.e(
                        "TAG", "setLastConnected: assigments " + allLastDevice.assignments.size
                    )
                    assigments = allLastDevice.assignments
                    return DataState.Success(assigments)
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
            android.util.Log.e("TAG", "setLastConnected: assigments " + e.message)
        }
        return DataState.Loading
    }

    /**
     * Callback version. On a network failure it replays the cached document, and calls nothing
     * when there is none. A non-2xx reply or a null body never calls the callback, so callers must
     * not wait on it.
     */
    override fun getLastDocument(callback: (LastDocument?) -> Unit) {
        sys.getLastDocument(preferences.loadUserToken(), ApiPref.getLastDocument)
            .enqueue(object : Callback<LastDocument> {
                override fun onFailure(call: Call<LastDocument>, t: Throwable) {
                    if (lastDocument.value != null) callback.invoke(lastDocument.value!!)
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<LastDocument>, response: Response<LastDocument>
                ) {
                    ApiPref.getLastDocument = new_()
                    if (response.raw().isSuccessful) {
                        response.body()?.apply {
                            // A null or empty shipping document, trailer or note is stored as "",
                            // so the saved values never hold null.
                            if (this.shippingDocument.isNullOrEmpty()) preferences.saveShippingDoc(
                                ""
                            ) else preferences.saveShippingDoc(this.shippingDocument!!)
                            if (this.trailer.isNullOrEmpty()) preferences.saveTrailer("") else preferences.saveTrailer(
                                this.trailer!!
                            )
                            if (this.note.isNullOrEmpty()) preferences.saveCurrentNote("")
                            else preferences.saveCurrentNote(this.note!!)
                            // Co-driver fields are saved only when the response carries a
                            // co-driver document. Otherwise the previous co-driver values stay in
                            // preferences.
                            if (codriverDocument != null) {
                                preferences.saveCoShippingDoc(codriverDocument!!.shippingDocument ?: "")
                                preferences.saveCoTrailer(codriverDocument!!.trailer ?: "")
                            }
                            lastDocument.value = this
                            callback.invoke(this)
                        }
                    }
                }
            })
    }

    /**
     * Fetches firmware info for the given BLE and MCU versions and stores it in protruxUpdate. The
     * caller's dismissed flag is copied onto the result so the UI state survives a refresh. A 2xx
     * reply with no body and any exception both return Loading.
     */
    override suspend fun getProtruxUpdate(
        ble: String,
        mcu: String,
        dismissed: Boolean
    ): DataState<FirmwareInfo> {
        val cookie = preferences.loadUserToken()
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
                res?.let {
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

    /**
     * Bulk-deletes DVIRs by id. Exceptions become Error(600) with a user-facing message, and
     * syncOfflineDvirs relies on a non-Success result to keep its queued ids.
     */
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
            return DataState.Error(600, msg)
        }
    }

    /**
     * Suspend counterpart of the callback version with the same preference rules. One difference:
     * a 2xx reply with a null body sets lastDocument to null, while errors and exceptions leave
     * lastDocument untouched and return null.
     */
    override suspend fun getLastDocument(): LastDocument? {
        return try {
            val cookie = preferences.loadUserToken()
            val response = sys.getLastDocumentSuspend(cookie, ApiPref.getLastDocument)
            ApiPref.getLastDocument = new_()
            if (response.isSuccessful) {

                val data = response.body()
                data?.let {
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
                lastDocument.value = data
                data
            } else null

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uploads one status change and reports through the callbacks. Before sending it stamps the
     * sequence id, debug info, start time, all coordinate sources, the ELD address and optional
     * accumulated values. On a 2xx reply it updates the status, refreshes the daily data and
     * awaits a fresh last document before calling back.
     */
    override suspend fun insertLastLogSuspend(
        data: Log,
        callback: (Log?) -> Unit,
        error: (PrivoNixError) -> Unit
    ) {
        //Create Sequance ID
        val tempToken = preferences.loadSequenceId()
        data.sequenceId = tempToken
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        data.startDate = DateTime.now().toString()

        //Set Cordinates
        data.coordinates =
            Coordinates(TrackingPref.lastLat.toDouble(), TrackingPref.lastLng.toDouble())
        data.gpsCoordinates =
            Coordinates(TrackingPref.validLatGps.toDouble(), TrackingPref.validLngGps.toDouble())
        data.eldCoordinates =
            Coordinates(TrackingPref.validLatEld.toDouble(), TrackingPref.validLngEld.toDouble())
        data.fusedCoordinates =
            Coordinates(TrackingPref.validLatFused.toDouble(), TrackingPref.validLngFused.toDouble())
        data.eldAddress = preferences.loadDeviceAddress()
        if (preferences.loadEnableAccumlated()) {
            val lastLog: DataState<Log?> = getLastPower()
            when (lastLog) {
                is DataState.Success -> {
                    data.accumlatedOdometer = max(
                        0, (data.odometr ?: 0) -
                                (lastLog.data?.odometr ?: 0)
                    )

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
                appModel.mLastStatus = data.getLogStatus()
                setStatus(data)
                getFreshDaily()
                getLastDocument()
                if (data.getLogStatus() == LogParameterEnum.ON_DUTY.label && data.note?.lowercase() == "pti;") {
                    scope.launch {
                        delay(400)
                    }
                }
                // The callback gets the first inserted log from the reply, or null when the body
                // or its inserted list is empty.
                val resData: InsertLastLogResponse? = response.body()
                callback(resData?.inserted?.firstOrNull())

            } else {
                // A 401 stops the session through forceStopUseCase and then also reaches the error
                // callback with an empty message, because only 400 takes the parsing branch.
                if (response.code() == 401) {
                    forceStopUseCase()
                }
                if (response.code() == 400) {
                    try {
                        // Expects an error body shaped like {"error":{"message":...}}. Any other
                        // shape, or a missing body, throws inside this try and reports an empty
                        // message.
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
            // An exception means the request did not complete. The log is queued offline under the
            // current token and the caller still gets an error.
            val offtoken = preferences.loadUserToken()
            addOffline(data, offtoken)
            error(PrivoNixError(false, ""))
        }
    }

    /**
     * Clears every stored offline tracking point in the background. It is called after a
     * successful logout or a final off-duty upload.
     */
    private fun deleteAllOfflineTracking() {
        scope.launch {
            trackingDao.deleteAll()
        }
    }

    /**
     * Removes the local offline rows that match the sent logs by token, start date and event code.
     * Several rows with the same key are all deleted. Rows are collected first and deleted
     * afterwards, so the loop never changes the list it is walking.
     */
    internal fun deleteOffline(data: List<Log>, token: String) =
        scope.launch {
            val logsOffline = mutableListOf<LogData>()

            val allLogs = logDao.loadLogs()

            data.forEach { filterLog ->
                val lagsToDelete = mutableListOf<LogData>()

                allLogs.forEach { log ->
                    if (log.isOffline!! && log.token == token && log.startDate == filterLog.startDate && log.eventCode == filterLog.eventCode)
                        lagsToDelete.add(log)
                }

                logsOffline.addAll(lagsToDelete)
            }

            logsOffline.toList().forEach {
                logDao.deleteLog(it)
            }
        }

    /**
     * Second step of insertLastLog when accumulated values are on: it runs after getLastPower1
     * answers. A non-Success power state sends the log without accumulated values. The result is
     * handled by LastLogCallback.
     */
    @SuppressLint("CheckResult")
    private fun insertLastLogCallback(
        data: Log,
        callback: (ResponseBody?) -> Unit,
        error: (PrivoNixError) -> Unit,
        lastpower: DataState<*>
    ) {
        if (lastpower is DataState.Success) {
            data.accumlatedOdometer =
                max(0, (data.odometr ?: 0) - ((lastpower.data as Log?)?.odometr ?: 0))
            data.accumlatedEngine = max(
                0.0,
                (data.engineHours ?: 0.0) - ((lastpower.data as Log?)?.engineHours ?: 0.0)
            )
            // Keep two decimal places
            data.accumlatedEngine = ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
        }

        val token = preferences.loadUserToken()

        sys.insertlastlog(token, data, ApiPref.insertlastlog).enqueue(
            LastLogCallback(this, data, callback, error)
        )
    }

    /**
     * Despite the name it makes no request: the point only goes through insertOfflineTracking into
     * the local table.
     */
    private fun postTrackingLocation(tracking: Tracking) =
        scope.launch {
            insertOfflineTracking(tracking)
        }

    /**
     * Stores a tracking point only when offline tracking is enabled and a user id is set. The
     * first point is always stored. After that, a point is stored only if it lies more than 1 km
     * from the last stored point, and it is dropped if any coordinate is null. Example: two 0.6 km
     * moves are both compared with the same old point, so the second move (1.2 km) is stored.
     */
    internal suspend fun insertOfflineTracking(tracking: Tracking) {
        if (preferences.loadOfflineTrackingEnabled() && preferences.loadUserId() != 0) {
            val lastTracking = trackingDao.loadLastTracking()

            if (lastTracking != null) {
                val lastLat = tracking.coordinates?.lat
                val lastLong = tracking.coordinates?.lng
                val oldLat = lastTracking.coordinates?.lat()
                val oldLong = lastTracking.coordinates?.lng()

                if (lastLat != null && lastLong != null && oldLat != null && oldLong != null) {
                    val distance = distanceKm(oldLat, oldLong, lastLat, lastLong)
                    // Only store a new point once the vehicle moved more than 1 km
                    if (distance > 1) {
                        trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))
                    }

                }
            } else
                trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))

        }
    }

    /**
     * Produces an intermediate driving event near each full hour of a drive. duration is treated
     * as seconds: for 7230 the remainder is 30, which is inside the allowed window, and 7230 is
     * over 3500. The hour count is (7230 + 120) / 3600 = 2, so the event is stamped at the drive
     * start plus two hours.
     */
    internal suspend fun intermediateChecker(data: Log) {
        if (data.isDriveStatus()) {
            val delaytimer = data.duration(dateHelper).toInt() % 3600

            android.util.Log.e(
                "TAG77",
                "intermediateChecker: delayTime $delaytimer starttime ${data.startDate}"
            )

            // Only near a full hour of driving
            if (delaytimer in 61..3539) {
                return
            }
            if (data.duration(dateHelper) <= 3500)
                return
            // The extra 120 s pushes a drive that is just short of the hour mark up to that hour,
            // so 3560 s counts as one hour.
            val multiplayer = (data.duration(dateHelper) + 120) / 3600
            if (multiplayer == 0)
                return
            val date = dateHelper.getDateTime().toString()
            val logData = Log(
                eventCode = 1,
                eventType = 2,
                recordStatus = null,
                clientId = null,
                address = TrackingPref.address,
                coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng),
                endDate = date,
                id = null,
                startDate = date,
                status = LogParameterEnum.INTERMEDIATE_DRIVE.label,
                odometr = preferences.loadLastOdometrStat(),
                accumlatedOdometer = null,
                engineHours = preferences.loadEngineHoursStat().toDouble(),
                accumlatedEngine = null,
                note = null,
                malfunction_diagnostic = null,
                driverSignature = null,
                origin_code = null,
                sequenceId = preferences.loadSequenceId(),
                debug_info = getDebugInfoUseCase.getDebugInfo(),
            )
            // For a personal conveyance drive the coordinates are reduced before storage.
            if (data.getLogStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                logData.reducedCoordinates()
            }
            logData.startDate = DateTime(data.startDate).plusHours(multiplayer).toString()
            logData.endDate = DateTime(data.startDate).plusHours(multiplayer).toString()

            // At most one intermediate log every two minutes
            if (lastInterInsertTime > SystemClock.elapsedRealtime()) {
                return
            }
            lastInterInsertTime = (SystemClock.elapsedRealtime() + 120000)

            intermediate(logData)
        }
    }

    /**
     * Builds a tracking snapshot from the latest preference values, stamped with the helper's
     * current time. It goes through postTrackingLocation, so it is only stored locally and subject
     * to the offline-tracking rules.
     */
    internal fun sendTracking() {
        val date = dateHelper.getDateTime().toString()
        val mileage: Int = TrackingPref.let {
            distance(it.lastLat, it.lastLng).toInt()
        }

        val racking = Tracking(
            address = TrackingPref.address,
            coordinates = Coordinates(lat = TrackingPref.lastLat, lng = TrackingPref.lastLng),
            date = date,
            rotation = TrackingPref.getLastBearing().toInt(),
            speed = TrackingPref.getSpeed(),
            speedGps = TrackingPref.speedGps,
            speedEld = TrackingPref.speedEld,
            delta_distance = mileage,
            engineHours = preferences.loadEngineHoursStat().toFloatOrNull(),
            state = TrackingPref.state,
            vehicleId = preferences.loadVehicleId(),
            odometr = preferences.loadLastOdometrStat().toFloat(),
            source = TrackingPref.trackingSourcee,
            eldConnection = AppStatePref.eldConnection,
            isLive = true,
            gpsCoordinates = null,
            eldCoordinates = null,
            fusedCoordinates = null,
            vinNumber = preferences.loadVinNumber(),
            companyId = preferences.loadCompanyId().toString(),
            force = null,
            debug_info = getDebugInfoUseCase.getDebugInfo()
        )
        postTrackingLocation(racking)
    }

    /**
     * Only while offline: the document shown on screen is taken from the log being written, since
     * no server copy can be fetched.
     */
    private fun setLastDoc(data: Log) {
        if (NetworkConnection.isOffline.value as Boolean)
            lastDocument.value =
                LastDocument(data.shippingDocument, data.trailer, data.note)
    }

    internal fun setStatus(data: Log) {
        appModel.mLastStatus = data.getLogStatus()
    }

    /**
     * Uses postValue, so it can be called from any thread and observers see the value on the main
     * thread.
     */
    internal fun setUpSsbTimers(timer: SsbTimers?) {
        ssbTimerLiveData.postValue(timer)
    }

    /**
     * Starts the three background loops once per running period. Each job is assigned from inside
     * its own launch, so the field is set slightly after this method returns. Cancelling the
     * stored job stops that loop. The loops end together only through stopForegroundTask.
     */
    private fun startForegroundTask() {
        if (!isTaskRunning) {
            isTaskRunning = true
            forefroundTaskJob?.cancel()
            scope.launch { forefroundTaskJob = launch { runForegroundLoop(this) } }
            scope.launch { offlineTrackingJob?.cancel(); offlineTrackingJob = launch { runOfflineTrackingSync(this) } }
            scope.launch { updateUserInfoJob?.cancel(); updateUserInfoJob = launch { runUserInfoLoop(this) } }
        }
    }

    /**
     * Uploads stored tracking points one per request, one second apart. 2xx deletes the point and
     * continues. 4xx deletes it and stops, while 5xx stops and keeps it. Other codes keep it and
     * continue. cancel() marks the coroutine cancelled, and the next delay throws, which ends the
     * loop. The function returns as soon as the coroutine is launched.
     */
    suspend fun syncOfflineTrackings() {
        scope.launch {
            try {
                val trackings = trackingDao.loadTracking()
                trackings.orEmpty().forEach {
                    val response = sys.insertOfflineTracking(preferences.loadUserToken(), listOf(it.toTracking()), ApiPref.insertOfflineTracking).also {
                        ApiPref.insertOfflineTracking = new_()
                    }
                    when(response.raw().code){
                        in 500..Int.MAX_VALUE -> { cancel() }
                        in 400..499 -> { trackingDao.deleteTracking(it); cancel() }
                        in 200..299 -> { trackingDao.deleteTracking(it) }
                        else -> Unit
                    }
                    delay(1000)
                }
            }catch (e : Exception){
                if(isActive) cancel()
            }
        }
    }

    /**
     * The result, or a null body, reaches the caller through AcceptEldLogsCallback.
     */
    override fun acceptEldLogs(date: String, data : SignData, callback: (ResponseBody?) -> Unit) { sys.acceptEldLogs(date, preferences.loadUserToken(), data, ApiPref.acceptEldLogs).enqueue(AcceptEldLogsCallback(callback)) }
    /**
     * AcceptLogsCallback also gets the repository and the date, so it can update state after
     * accepting.
     */
    override fun acceptLogs(date: String, data : SignData, callback: (ResponseBody?) -> Unit) { sys.acceptLogs(date, preferences.loadUserToken(), data, ApiPref.acceptLogs).enqueue(AcceptLogsCallback(callback, this, date)) }
    /**
     * Runs the one-argument addOffline in the background and returns its Job. An exception ends
     * only this coroutine instead of escaping into the shared scope.
     */
    fun addOffline(log: Log, token: String): Job = scope.launch {
        try{
            addOffline(log)
        }catch (e : Exception){
            cancel()
        }
    }

    /**
     * Fire-and-forget upload of an adverse-driving report. ApiPref.adversedriving is replaced only
     * when the call returned without throwing.
     */
    override fun adversedriving(data: AdverseData) {
        scope.launch {
            try{
                sys.adversedriving(
                    preferences.loadUserId(),
                    preferences.loadUserToken(),
                    data,
                    ApiPref.adversedriving,
                )
            }catch (e : Exception){
                return@launch
            }
            try{
                ApiPref.adversedriving = new_()
            }catch (e : Exception){
                return@launch
            }
        }
    }

    // Loads the calculator bundle when it is missing, then computes the daily timer.
    fun calculateTimers() {
        // A known version with the file on disk only needs the text in memory. Otherwise getBundle
        // must report a fresh download before any timer is computed. getBundle already reads the
        // file, so the second read only refreshes srcCalculator.
        scope.launch {
            if (AppStatePref.bundleVersion.isNotEmpty() && jsFileExists()) {
                if (srcCalculator.isNullOrEmpty()) {
                    getBundleJsAsString()
                }
                getDailyTimer()
            } else if (getBundle()) {
                getBundleJsAsString()
                getDailyTimer()
            }
        }
    }

    /**
     * Delegates to the same force-stop use case that 401 responses trigger.
     */
    override fun cancelNetworkRequests() = forceStopUseCase()

    /**
     * Fetches the certify report and then downloads its PDF into report.file before returning
     * Success. The download result may be null, and Success is returned in that case too.
     */
    override suspend fun certifyPdf(date: String?): DataState<Report> {

        val responseReport: Report
        return try {
            val response = sys.certifyReportPdf(preferences.loadUserToken(), date)
            if (response.isSuccessful) {
                val dataReceived = response.body()
                if (dataReceived != null) {
                    responseReport = dataReceived

                    val byteArray = downloadPDFAsByteArray(responseReport.link)

                    responseReport.file.value = byteArray
                    DataState.Success(dataReceived)

                }else{
                    DataState.Error(message = "Something went wrong")
                }
            } else {

                DataState.Error(errorCode = response.code(), message = response.getUserShowMessage())
            }
        } catch (e: Exception) {
            DataState.Error(message = e.getUserShowMessage())
        }
    }

    /**
     * The token comes from the co-driver or the driver depending on CallPref.coDriverCall. The
     * status request runs in the background and its reply is not checked.
     */
    override fun changeCallState(callId: String, callState: String) {
        try {
            val token = if (CallPref.coDriverCall) {
                preferences.loadCoUserToken()
            } else {
                preferences.loadUserToken()
            }

            scope.launch {
                sys.changeCallStatus(
                    token!!,
                    CallStatusRequest(
                        callId = callId,
                        status = callState
                    )
                )
            }
        } catch (ex: Exception) {
            android.util.Log.e("Exception007", ex.message.toString())
        }
    }

    /**
     * Posts the list of changed-log dates on 2xx and stops the session on 401. Other errors and
     * exceptions leave changedLogsLiveData as it was.
     */
    override suspend fun changedLogsList() {
        try {
            val response = sys.changedLogsList(
                preferences.loadUserToken(),
                ApiPref.changedLogsList
            )
            ApiPref.changedLogsList = new_()

            if (response.isSuccessful) {
                changedLogsLiveData.postValue(response.body()!!)
            } else if (response.code() == 401) {
                forceStopUseCase.invoke()
            }
        } catch (ex: Exception) {
            // failed with exception
        }
    }

    /**
     * Needs both a "requested" and an "active" report, and returns Error when either is missing.
     * Both PDFs are downloaded before returning, and the list is always [requested, active] in
     * that order.
     */
    override suspend fun changedLogsPdfReport(date: String?): DataState<List<Report>> {
        return try {
            val response = sys.driverChangedLogPdf(preferences.loadUserToken(), date)

            when (response.isSuccessful) {
                true -> {
                    val dataReceived = response.body()
                    if (dataReceived != null) {
                        val beforePdf =  dataReceived.firstOrNull { it.type == "requested" } ?: return DataState.Error(message = "Something went wrong")
                        val afterPdf =   dataReceived.firstOrNull { it.type == "active" } ?: return DataState.Error(message = "Something went wrong")

                        val beforePdfByteArray = downloadPDFAsByteArray(beforePdf.link)
                        val afterPdfByteArray = downloadPDFAsByteArray(afterPdf.link)
                        beforePdf.file.value = beforePdfByteArray
                        afterPdf.file.value = afterPdfByteArray
                        val reportList = mutableListOf<Report>(beforePdf, afterPdf)

                         DataState.Success(reportList)
                    }else{
                        return DataState.Error(message = "Something went wrong")
                    }
                }

                false -> {
                     DataState.Error(
                        errorCode = response.code(),
                        message = response.getUserShowMessage()
                    )
                }
            }
        } catch (ex: Exception) {
             DataState.Error(message = ex.getUserShowMessage())
        }
    }

    /**
     * Sends the locally computed timers to the server for comparison, at most once per 300000 ms
     * (five minutes). Nothing is sent without a token or offline timers. The throttle is set
     * before the request, so a failure also waits five minutes, and the reply is ignored.
     */
    suspend fun checkTimers() {
        val driveTimersIsSet = offilneTimersLiveData.value?.timers
        if(preferences.loadStopCalculatingTimers()){
            return
        }
        if (preferences.loadUserToken().isNullOrEmpty() || driveTimersIsSet == null || checkTimersTime > System.currentTimeMillis()) return
        checkTimersTime = System.currentTimeMillis() + 300000

        try {
            val req =  driveTimersIsSet.toCheckTimersRequest()
                req.timersDate = logEntryRefreshDate
                // The app-state fields are UTC timestamps with a trailing comma, and the status
                // pair reads "offline:<first local status>,online:<last log status>". Either
                // status can print as null.
                req.appState = AppState(AppStatePref.appState,
                    DateTime(AppStatePref.appStateUpdateAt, DateTimeZone.UTC).toString() + ",",
                    DateTime(AppStatePref.logsGettingTime, DateTimeZone.UTC).toString() + ",",
                    AppStatePref.bundleVersion,
                    "offline:"+logDao.loadLogs().firstOrNull()?.status+",online:"+
                        lastLogLiveData.value?.getLogStatus()
                )
                req.ssb = offlineSsbTimerLiveData.value
                this.sys.checkTimers(preferences.loadUserToken(), req)

        } catch (ex: Exception) {
        }
    }

    /**
     * Resets everything shown for the current driver. Local logs are deleted in the background.
     * lastLogLiveData gets a placeholder Log with empty start date and status, not null, so
     * observers must handle that shape.
     */
    override fun clearLiveDatas() {
        scope.launch {
            logDao.deleteAllLogs()
        }
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(mutableListOf()))
        dailyTimersLiveData.postValue(DailyTimersResponse())
        dailyLiveData.postValue(DataState.Loading)
        lastLogLiveData.postValue(Log(startDate = "", status = ""))
        changedLogsLiveData.postValue(emptyList())
        ssbTimerLiveData.postValue(null)

    }

    /**
     * Fire-and-forget: any exception is swallowed and the reply is not checked.
     */
    override suspend fun confirmRoadNotification(id: String) {
        try {
            val req = RoadEditRequest(id = id)
            this.sys.confirmRoadNotification(preferences.loadUserToken(), req)
        } catch (ex: Exception) {
        }
    }

    override suspend fun createRoad(request: RoadCreateRequest) {
        try {
            this.sys.createRoadEvent(preferences.loadUserToken(), request)
        } catch (ex: Exception) {

        }
    }

    /**
     * Reports a download of the given app id. Failures are ignored.
     */
    override suspend fun downLoadsUp(appId: Int) {
        try {
            this.sys.downloadsUp(appId, preferences.loadUserToken())
        } catch (ex: Exception) {

        }
    }

    /**
     * Downloads the bundle from the user's host plus bundle.link into cacheDir/bundle. Any status
     * other than 200 returns false. The version preference is written only after the copy has
     * finished inside the output stream block, so an interrupted copy leaves the old version
     * recorded.
     */
    suspend fun downloadBundle(bundle: Bundle): Boolean = try {

        val url = URL(UserPref.getUrl(config.baseUrl) + bundle.link)
        val connection = url.openConnection() as HttpURLConnection
        connection.connect()

        if (connection.responseCode != 200) {
            android.util.Log.e("DownloadPDF", "Server returned HTTP ${connection.responseCode}")
            return false
        }

        val outputFile = File(context.cacheDir, "bundle")
        connection.inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                input.copyTo(output)
                AppStatePref.bundleVersion = bundle.version.toString()
            }
        }
        true
    } catch (e: Exception) {
        // Handle exceptions (network error, file IO error, etc.)

        false
    }

    /**
     * Switches to the IO dispatcher and delegates to downloadPDF(url, context).
     */
    suspend fun downloadPDF(context: Context, url: String): File? {
        return withContext(Dispatchers.IO) { downloadPDF(url, context) }
    }

    /**
     * Switches to the IO dispatcher and delegates to downloadPdfBytes.
     */
    suspend fun downloadPDFAsByteArray(url: String): ByteArray? {
        return withContext(Dispatchers.IO) { downloadPdfBytes(url) }
    }

    /**
     * Emits nothing until the report list arrives, then emits the same list once after each PDF
     * download, so collectors see files appear one at a time. An empty report list emits nothing
     * at all. An exception after some emissions ends the flow with Error.
     */
    override suspend fun driverReport(): Flow<DataState<*>> = flow {
        try {
            val list: MutableList<Report> = mutableListOf()
            val response = sys.driverReport(preferences.loadUserToken())
            if (!response.isSuccessful) {
                emit(
                    DataState.Error(
                        response.code(),
                        response.getUserShowMessage(),
                    ),
                )
                return@flow
            }

            val data = response.body()
            if (data == null) {
                emit(DataState.Error(0, "Something went wrong"))
                return@flow
            }
            list.addAll(data.toList())

            // Each report's PDF is downloaded in turn and the list is emitted after every download
            data.toList().forEachIndexed { index, report ->
                val file = downloadPDFAsByteArray(report.link)
                list[index].file.value = file

                emit(DataState.Success(list))
            }
        } catch (e: Exception) {
            emit(DataState.Error(0, e.getUserShowMessage()))
        }
    }

    override suspend fun acknowledgeMalfunction(issueId: Long) {
        try {
            // The type sent is the negated ordinal of DiagnoseEntryType.APP_REPORT. Changing that
            // enum's order changes the value sent.
            val body = CategorizeMalfunctionRequest(type = -DiagnoseEntryType.APP_REPORT.ordinal)
            sys.acknowledgeMalfunction(
                id = issueId,
                token = preferences.loadUserToken(),
                body = body,
            )
        } catch (e: Exception) {
        }
    }

    override suspend fun editRoad(id: String, request: RoadEditRequest) {
        try {
            sys.editRoadEvent(
                id,
                preferences.loadUserToken(),
                request,
            )
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    /**
     * Skips the request when the unread count is below one. Otherwise GetAndReadMessagesCallback
     * handles the reply.
     */
    override fun getAndReadMessages() {
        if (chatCountFlow.value.toInt() < 1) return
        android.util.Log.d(TAG, "getNewMessages from repository")
        sys.getNewChatMessages(
            preferences.loadUserId(),
            preferences.loadUserToken(),
            ApiPref.getNewChatMessages,
        ).enqueue(GetAndReadMessagesCallback(this))
    }

    /**
     * Emits Loading first, then exactly one Success or Error. Exceptions become Error(600) with
     * the exception message.
     */
    override fun getAppQuestions(key: String): Flow<DataState<*>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.getAppQuestions(
                preferences.loadUserToken(),
                key,
            )
            if (response.isSuccessful) {
                emit(DataState.Success(response.body()))
            } else {
                emit(
                    DataState.Error(
                        response.code(),
                        response.message(),
                    ),
                )
            }
        } catch (e: Exception) {
            emit(DataState.Error(600, e.message.toString()))
        }
    }

    /**
     * Uses sysMain, which updateUrl does not rebuild, so this call keeps the host chosen at
     * construction.
     */
    override suspend fun getAppServices(): DataState<AppServiceResponse?> = try {
        val response = sysMain.getAppServices()
        if (response.isSuccessful) {
            DataState.Success(response.body())
        } else {
            DataState.Error(
                response.code(),
                response.getUserShowMessage(),
            )
        }
    } catch (e: Exception) {
        DataState.Error(0, e.getUserShowMessage())
    }

    /**
     * On 2xx the inner data is emitted even when null, which clears app. Errors and exceptions
     * keep the previous value.
     */
    override suspend fun getAppsModel() {
        try {
            val response = sys.getAppsModel(
                preferences.loadUserToken(),
                ApiPref.appsModel,
            )
            ApiPref.appsModel = new_()
            if (response.isSuccessful) {
                val data = response.body()
                val appsModel = data?.data
                app.emit(appsModel)
            }
        } catch (e: Exception) {
            android.util.Log.e(TAG, "getAppMalfunctions: error $e")
        }
    }

    /**
     * Returns the shared flow itself, so any caller can both observe and set the diagnosis flag.
     */
    override fun isAppInDiagnosis(): MutableStateFlow<Boolean> {
        return isAppInDiagnosis
    }

    override fun getDriverAvatarUpdated(): MutableStateFlow<Boolean> {
        return driverAvatarUpdated
    }

    /**
     * Returns true only when a new bundle was downloaded. It returns false without a token, when
     * timer calculation is stopped, on any error, or when the stored version matches and the file
     * exists. Example: server version "7" with "7" stored and the file present gives false, and
     * calculateTimers then computes nothing in that branch.
     */
    suspend fun getBundle(): Boolean {
        if (preferences.loadUserToken().isEmpty()) return false
        if (preferences.loadStopCalculatingTimers()) return false
        return try {
            val sessionToken = preferences.loadUserToken()
            val r = sys.getBundle(sessionToken)
            if (!r.isSuccessful) {
                return false
            }
            val bundle = r.body() ?: return false

            if (bundle.version == null) {
                return false
            } else if (AppStatePref.bundleVersion == bundle.version && jsFileExists()) return false
            val res = downloadBundle(bundle)
            getBundleJsAsString()
            return res
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Reads the whole cached bundle file as text on IO. A missing or unreadable file leaves "",
     * which the timer code treats as no bundle.
     */
    suspend fun getBundleJsAsString() {
        srcCalculator = try {
            withContext(Dispatchers.IO) {
                FileInputStream(File(context.cacheDir, "bundle")).use { fis ->
                    val isr = InputStreamReader(fis)
                    BufferedReader(isr).use { it.readText() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Uses the co-driver's token while CallPref.coDriverCall is set, matching changeCallState.
     */
    override suspend fun getCallStatus(callId: String): DataState<CallStatusResponse?> {
        return try {
            val token = if (CallPref.coDriverCall) preferences.loadCoUserToken() else preferences.loadUserToken()
            val r = sys.getCallStatus(callId, token)
            if (r.isSuccessful) {
                DataState.Success(r.body())
            } else {
                DataState.Error(r.code(), r.message())
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
            DataState.Error(0, e.message.toString())
        }
    }

    /**
     * Single-emission wrapper: the flow emits one result of getDailyDvirDataNoFlow.
     */
    override suspend fun getDailyDvirData(date: String,page:Int): Flow<DataState<DvirDataList>> = flow {
        emit(getDailyDvirDataNoFlow(date, page))
    }

    override suspend fun getDailyDvirDataNoFlow(date: String,page: Int): DataState<DvirDataList> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")
            val token = preferences.loadUserToken()
            val isLoading = ApiPref.loadDvir
            val requestDate = date
            // Requests the given page with 20 DVIRs per page for the date. A 2xx reply with no
            // body counts as Error(500).
            val r = sys.loadDvir(token, requestDate,page, 20, isLoading)
            ApiPref.loadDvir = new_()
            if (r.isSuccessful) {
                val body = r.body()
                    if (body != null) {
                        DataState.Success(body)
                    } else {
                        DataState.Error(500, "Response is null")
                    }
            } else {
                DataState.Error(r.code())
            }
        } catch (_: Exception) {
            DataState.Error(500, "Something went wrong")
        }
    }

    /**
     * A 2xx reply with a null body returns Loading. A 401 also stops the session before returning
     * Error. An UnknownHostException gives a connection message, and every other exception gives a
     * bare Error(500).
     */
    override suspend fun getDailyLogs(date: String, 
        tag: String): DataState<DailyLogResponse> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")

            val token = preferences.loadUserToken()
            val isLoading = ApiPref.getDailyLogsAsync
            val r = sys.getDailyLogsAsync(date, token, tag, isLoading)
            ApiPref.getDailyLogsAsync = new_()
            if (r.isSuccessful) {
                val body = r.body()
                if (body != null) {
                    android.util.Log.e("Daily", "Getting Daily Log date Success")

                    return DataState.Success(body)
                }
            } else {
                if (r.code() == 401){
                    forceStopUseCase.invoke()
                }
                return DataState.Error(r.code())
            }
            DataState.Loading
        }catch (ex: Exception){
            if (ex is UnknownHostException)
                DataState.Error(500, "Please check your internet connection")
            else
                DataState.Error(500)
        }

    }

    /**
     * Every outcome is mirrored into dailyLiveData before it is returned. Only exceptions whose
     * text contains "JsonDataException" produce Error(787). Other exceptions and a null body fall
     * through to Loading.
     */
    override suspend fun getDailyOnlyLogs(
        date: String,
        tag: String
    ): DataState<DailyOnlyLogResponse> {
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
                response.body()?.let { data ->
                    dailyLiveData.postValue(DataState.Success(data))
                    return DataState.Success(data)
                }
            } else {
                android.util.Log.e("Log", response.message())
                android.util.Log.e("Log", response.errorBody().toString())
                dailyLiveData.postValue(DataState.Error(response.code()))
                return (DataState.Error(response.code()))
            }
        } catch (e: Exception) {
            if (e.toString().contains("JsonDataException", ignoreCase = false)) {
                dailyLiveData.postValue(DataState.Error(787, e.toString()))
                return (DataState.Error(787, e.toString()))
            }
        }
        dailyLiveData.postValue(DataState.Loading)
        return (DataState.Loading)
    }

    /**
     * Computes today's timers locally from stored log entries. When offline, it appends the local
     * logs that follow the first entry's start date. Adverse (event type 11) and SSB (event type
     * 22) entries are split out. The rest, sorted by start date, are passed as JSON with a
     * reference time of 11:00 today.
     */
    suspend fun getDailyTimer() {
        val localPreferencesStopCalculatingTimers = preferences.loadStopCalculatingTimers()
        if (localPreferencesStopCalculatingTimers) return
        if (srcCalculator.isNullOrEmpty()) return

        val localListLogs =
            logEntryRepositoryImpl.loadLogEntry().toLogEntryActive().toMutableList()

        // Only offline does it merge the local logs, since online they are expected to have been
        // uploaded and returned by getLogEntry.
        if (NetworkConnection.isOffline.value) {
            localListLogs.firstOrNull()?.let {
                logDao.getAfterLogs(it.start_date)?.let {
                    localListLogs.addAll(it.toLogEntryActive())
                }
            }
        }

        val needCalculateList =
            localListLogs.filterNot { it.event_type == EVENT_TYPE_ADVERSE || it.event_type == EVENT_TYPE_SSB }
        val localListLogsAdverse = localListLogs.filter { it.event_type == EVENT_TYPE_ADVERSE }
        val listLogSsb = localListLogs.filter { it.event_type == EVENT_TYPE_SSB }

        // With only adverse or SSB entries there is nothing to compute, so the previous timers
        // stay published.
        if (needCalculateList.isEmpty()) return

        val logs =
            needCalculateList
                .sortedBy { it.start_date }
                .toMutableList()

        val date = preferences.currentDateTime()

        val strLogs = Gson().toJson(logs)
        val strAdverse = Gson().toJson(localListLogsAdverse)
        val strSsb = Gson().toJson(listLogSsb)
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

    /**
     * Returns the server's timers for today and updates appModel's driving and shift timers. It
     * also keeps the network-outage diagnostic. The next-call time is set before the request, so
     * the ScreenOn refresh throttles even when the request fails.
     */
    override suspend fun getDailyTimers(
        date: String,
        tag: String
    ): DataState<DailyTimersResponse> {

        // 1️⃣  Schedule the next timer API call
        val now = SystemClock.elapsedRealtime()
        // The delay depends on the last log's status through getTimerApiAddTime, with 60_000 ms
        // when no last log is known.
        nextTimerApiCallTime = (lastLogLiveData.value?.getTimerApiAddTime() ?: 60_000) + now

        try {
            android.util.Log.e("Daily", "Getting Daily Timers date $date")

            // 2️⃣  Network call
            val resp = sys.getDailyTimersAsync(
                preferences.loadUserToken(),
                tag,
                ApiPref.timersApi
            )
            ApiPref.timersApi = new_()

            if (!resp.isSuccessful)
                return (DataState.Error(resp.code()))

            // 3️⃣  Network-state bookkeeping
            if (preferences.loadLastNetworkType() != "ONLINE" &&
                preferences.loadLastNetworkTime().toInt() != 0 &&
                System.currentTimeMillis() - preferences.loadLastNetworkTime() > FIVE_MINUTES &&
                preferences.loadIsNetworkDiagnostic() &&
                !preferences.loadDisabledDiagnosticParam()
            ) {
                mutableListOf(
                    createLog(
                        preferences = preferences,
                        params = LogParameterEnum.NETWORK_OFF.label,
                        type = LogParameterEnum.NETWORK_OFF.eventType,
                        code = LogParameterEnum.NETWORK_OFF.eventCode,
                        origin = LogParameterEnum.NETWORK_OFF.eventCode.toString(),
                        timeStamp = DateTime(
                            preferences.loadLastNetworkTime(),
                            DateTimeZone.forID(preferences.loadTimeZone())
                        ).toString(),
                        dateHelper = dateHelper
                    ),
                    createLog(
                        preferences = preferences,
                        params = LogParameterEnum.NETWORK_ON.label,
                        type = LogParameterEnum.NETWORK_ON.eventType,
                        code = LogParameterEnum.NETWORK_ON.eventCode,
                        origin = LogParameterEnum.NETWORK_ON.eventCode.toString(),
                        dateHelper = dateHelper
                    )
                )
                    .also {
                        preferences.saveLastNetworkType("ONLINE")
                        insertMalfunctionLogList(
                            data = it
                        ) {
                        }
                    }
            }

            // 4️⃣  Success path
            resp.body()?.let { daily ->
                android.util.Log.e("Daily", "Getting Daily Log date Success")
                daily.timers?.let {
                    appModel.drivingTimer = it.driving.toFloat()
                    appModel.shiftTimer = it.shift.toFloat()
                }
                // Success requires a body. A 2xx reply without one falls through to Loading.
                return DataState.Success(daily)

            }

        } catch (e: Exception) {
            // Records the start of an outage only on UnknownHostException, only when the state is
            // not already OFFLINE, and only when five minutes have passed since the recorded time.
            // Later failures during the same outage keep the first timestamp.
            if (e is UnknownHostException &&
                preferences.loadLastNetworkType() != "OFFLINE" &&
                System.currentTimeMillis() - preferences.loadLastNetworkTime() > FIVE_MINUTES &&
                preferences.loadIsNetworkDiagnostic() &&
                !preferences.loadDisabledDiagnosticParam()
            ) {
                preferences.saveLastNetworkType("OFFLINE")
                preferences.saveLastNetworkTime(System.currentTimeMillis())
            }

            return DataState.Error(500, e.toString())

        }
        return (DataState.Loading)

    }

    /**
     * Sets the refresh flag before fetchFreshDaily starts, in a child coroutine, so observers see
     * refreshing at once. Clearing the flag is left to the fetch.
     */
    override fun getFreshDaily(onLogin: Boolean) {
        scope.launch {
            isRefreshing().value = true
            launch {
                fetchFreshDaily(onLogin)
            }

        }
    }
    /**
     * The callback runs only for a 2xx reply with a body. Failures are only logged, so the caller
     * gets no call at all.
     */
    override fun getHtmlReport(date: String, type: String, callback: (HtmlResponse) -> Unit) {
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
                    response.body()?.let {
                        if (response.isSuccessful) {
                            callback.invoke(it)
                        }
                    }
                }
            })
    }

    /**
     * The Mutex lives in the companion object, so it serialises offline-log syncs across all
     * repository instances, not just this one.
     */
    companion object {
        private const val EVENT_TYPE_SSB = 22
        private const val EVENT_TYPE_ADVERSE = 11
        private const val FIVE_MINUTES: Long = 5 * 60 * 1000

        /** One sync of the offline logs at a time (the foreground loop's, a fresh daily's): each posts what it read, then deletes it. */
        private val offlineLogsSync = Mutex()
    }

    /**
     * Returns null for a non-2xx reply and for any exception, so callers cannot tell these apart.
     */
    override suspend fun getInfoCodriver(): InfoCodriver? {
        return try {
            val response = sys.getInfoCodriver(preferences.loadUserToken())

            if (response.raw().isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Emits Loading, then one result. A 2xx reply with a null or empty body becomes Success with
     * an empty list. Any exception becomes Error(404).
     */
    override suspend fun getInspectionReport(type: String, data: InspectionData): Flow<DataState<List<String>>> =
        flow {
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

                if (response.raw().isSuccessful) {
                    if (response.body().isNullOrEmpty()) {
                        val infoList = ArrayList<String>()
                        val infoState = DataState.Success(infoList)
                        emit(infoState)
                    } else {
                        val infoState = DataState.Success(response.body()!!)
                        emit(infoState)
                    }
                } else {
                    val errorState = DataState.Error(response.raw().code)
                    emit(errorState)
                }
            } catch (e: Exception) {
                val errorState = DataState.Error(404)
                emit(errorState)
            }
        }

    /**
     * The third argument tells the server whether no last log is cached yet. On success it updates
     * appModel's status, event and fetch time, re-bases dateHelper on the log's timestamp and
     * marks the app online. A 2xx reply without a body throws at the !! below and ends as
     * Error(500).
     */
    override suspend fun getLastLogSuspend(tag: String): DataState<Log> {
        return try {
            val response = sys.getLastLogSuspend(
                preferences.loadUserToken(),
                ApiPref.getLastLog,
                lastLogLiveData.value == null,
                tag
            )
            ApiPref.getLastLog = new_()

            if (response.raw().isSuccessful) {
                response.body()?.let { log ->
                    logUseCase.appendText(
                        "-------------getlastlog ------------ \n $log",
                        LogUseCase.Type.Api
                    )
                    appModel.mLastStatus = log.getLogStatus()
                    appModel.mLastLogEvent = log
                    appModel.mLastLogTime = System.currentTimeMillis()
                    setStatus(log)

                    dateHelper.initWithTimerApi(log.timestamp)
                }
                NetworkConnection.isOffline.value = false
                DataState.Success(response.body()!!)
            } else {
                // Not modified: fall back to the cached last log event
                val lastLogEvent = if (response.raw().code == 304) appModel.mLastLogEvent else null
                if (lastLogEvent != null) {
                    DataState.Success(lastLogEvent)
                } else if (response.raw().code == 401) {
                    forceStopUseCase()
                    DataState.Error(errorCode = response.raw().code)
                } else {
                    DataState.Error(errorCode = response.raw().code)
                }
            }
        } catch (e: Exception) {
            // Only an unknown host switches the app to offline mode and republishes today's local
            // logs. Every exception still returns Error(500).
            when (e) {
                is UnknownHostException -> {
                    NetworkConnection.isOffline.value = true
                    loadLogs()
                }
            }
            DataState.Error(errorCode = 500)
        }
    }

    /**
     * Fetches the last power event, used as the base for accumulated odometer and engine hours.
     * Exceptions give Error(600).
     */
    override suspend fun getLastPower(): DataState<Log?> {
        return try {
            val response = sys.getLastPower(preferences.loadUserToken())

            if (response.raw().isSuccessful) {
                DataState.Success(response.body())
            } else {
                DataState.Error(response.raw().code, response.getUserShowMessage())
            }
        } catch (e: Exception) {
            DataState.Error(600, e.getUserShowMessage())
        }
    }

    /**
     * Callback form used by insertLastLog. An exception while queueing calls back at once with
     * Error(600). Otherwise LastPowerCallback delivers the state.
     */
    fun getLastPower1(callback: (state: DataState<Log?>) -> Unit) {
        try {
            sys.getLastPower1(preferences.loadUserToken()).enqueue(LastPowerCallback(callback))
        } catch (e: Exception) {
            callback(DataState.Error(600, e.getUserShowMessage()))
        }
    }

    /**
     * Refreshes the local log-entry table used for timer calculation. The old entries are deleted
     * before the new ones are read. A 2xx reply without logs therefore leaves the table empty, and
     * calculateTimers is not called.
     */
    override suspend fun getLogEntry() {
        if (preferences.loadStopCalculatingTimers()) return

        try {
            val response = sys.getLogEntry(preferences.loadUserToken())

            if (response.raw().isSuccessful) {
                AppStatePref.logsGettingTime = dateHelper.getDateTime().millis
                logEntryRepositoryImpl.deleteAll()
                val logs = response.body()?.logs
                val timers = response.body()?.timersDate

                logs?.let {
                    logUseCase.appendText(
                        "-------------logentry ------------ \n timersdate " + timers?.toString() + " \n " + logs,
                        LogUseCase.Type.Api
                    )
                    logEntryRefreshDate = response.body()?.timersDate?.date
                    logEntryRepositoryImpl.addLogEntry(it)
                    calculateTimers()
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
        }
    }

    /**
     * On 2xx the callback gets the media list. errorAction runs only for 401. Other errors and
     * failures are just logged.
     */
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

    /**
     * Loads one page of 50 chat messages. Any exception, including a 2xx reply without a body,
     * becomes Error(500).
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

    /**
     * On 2xx the list is posted to the messages LiveData. The unread alert, count and count flow
     * are computed from the current user id. Failures and non-2xx replies change nothing.
     */
    override fun getNewMessages() {
        android.util.Log.d(TAG, "getNewMessages from repository")
        sys.getNewChatMessages(preferences.loadUserId(), preferences.loadUserToken(), ApiPref.getNewChatMessages).enqueue(object : Callback<ArrayList<ChatData>> {
            override fun onResponse(
                call: Call<ArrayList<ChatData>>,
                response: Response<ArrayList<ChatData>>
            ) {
                ApiPref.getNewChatMessages = new_()

                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        // The same list feeds the messages, the unread alert, the unread count and
                        // the unread-count coroutine, in that order.
                        messagesLiveData.postValue(it)
                        alerts.value = it.unreadAlert(preferences.loadUserId())
                        chatCountLiveData.postValue(it.unreadMessagesCount(preferences.loadUserId()))
                        scope.launch {
                            emitUnreadChatCount(it)
                        }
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
     * Requests the device password for the MAC address. Both HTTP errors and exceptions use code
     * 600, with the user-facing message from the reply or the exception.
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

    /**
     * Callback version of the status upload. Unlike the suspend version, it uses the raw
     * per-source coordinates rather than the "valid" ones and sets no sequence id. With
     * accumulated values enabled, sending waits for getLastPower1 and continues in
     * insertLastLogCallback.
     */
    override fun insertLastLog(
        data: Log,
        callback: (ResponseBody?) -> Unit,
        error: (PrivoNixError) -> Unit,
    ) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        data.startDate = DateTime.now().toString()
        data.coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        data.gpsCoordinates = Coordinates(TrackingPref.latGps.toDouble(), TrackingPref.lngGps.toDouble())
        data.eldCoordinates = Coordinates(TrackingPref.latEld.toDouble(), TrackingPref.lngEld.toDouble())
        data.fusedCoordinates = Coordinates(TrackingPref.latFused.toDouble(), TrackingPref.lngFused.toDouble())
        data.eldAddress = preferences.loadDeviceAddress()

        if (preferences.loadEnableAccumlated()) {
            getLastPower1 { lastPower ->
                insertLastLogCallback(
                    data = data,
                    callback = callback,
                    error = error,
                    lastpower = lastPower
                )
            }

        } else {
            sys.insertlastlog(preferences.loadUserToken(), data, ApiPref.insertlastlog)
                .enqueue(object : Callback<ResponseBody> {

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // No connection: keep the log to send it later
                        if (t is UnknownHostException && NetworkConnection.isOffline.value) {
                            addOffline(data, preferences.loadUserToken())
                        }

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
                        ApiPref.insertlastlog = new_()

                        // On success: duty statuses refresh unsigned dates, and drive statuses
                        // reset nextLocationApiCallTime to 0 so the next location check is due at
                        // once.
                        if (response.raw().isSuccessful) {
                            appModel.mLastStatus = data.getLogStatus()
                            setStatus(data)
                            getFreshDaily()
                            if (data.isDutyStatus()) {
                                scope.launch {
                                    onResponseUnsignedDates()
                                }
                            }

                            if (data.isDriveStatus()) {
                                nextLocationApiCallTime = 0
                            }

                            callback.invoke(response.body())
                        } else {
                            // Any 5xx reply gets the maintenance message. A 401 stops the session
                            // and, not being 400, ends with "Unhandled exception".
                            if (response.raw().code in 500..599)
                                error.invoke(
                                    PrivoNixError(
                                        false,
                                        "The server is undergoing maintenance. Try again later!"
                                    )
                                )
                            else {
                                if (response.raw().code == 401) {
                                    forceStopUseCase()
                                }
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
                                        // A 400 reply can also carry error.data.action.
                                        // "update_user_info" reloads the user info in the
                                        // background after the error has been reported.
                                        try {
                                            val jObjError3 = jObjError["error"] as JSONObject
                                            val jObjError4 = jObjError3["data"] as JSONObject
                                            val sResponse = jObjError4.getString("action")
                                            if (sResponse == "update_user_info") {
                                                scope.launch {
                                                    onResponseLoadUserInfo()
                                                }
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

    /**
     * Uploads the logout event with accumulated values when enabled. The cached document and
     * devices are cleared before sending, whatever the result. Offline tracking points are deleted
     * only after a 2xx reply, and the callback runs only then.
     */
    override suspend fun insertLogOut(data: Log, token: String, callback: (Any?) -> Unit) {
        // Store the odometer and engine-hour deltas since the last power event
        if (preferences.loadEnableAccumlated()) {
            val result = getLastPower()
            if (result is DataState.Success) {
                data.accumlatedOdometer =
                    Math.max(0, (data.odometr ?: 0) - (result.data?.odometr ?: 0))
                data.accumlatedEngine =
                    Math.max(0.0, (data.engineHours ?: 0.0) - (result.data?.engineHours ?: 0.0))
                data.accumlatedEngine =
                    ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }
        lastDocument.value = null
        lastDevices.value = null
        data.eldAddress = preferences.loadDeviceAddress()
        try {
            val res = sys.insertLogOut(
                token,
                data,
                ApiPref.insertlog
            )
            try {
                ApiPref.insertlog =
                    new_()
                if (res.raw().isSuccessful) {

                    callback.invoke(res.body())
                    deleteAllOfflineTracking()
                }
            } catch (e: Exception) {
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Stamps debug info and the ELD address onto the caller's log objects themselves (map returns
     * the same instances), then queues them. InsertMalfunctionLogListCallback forwards the result.
     */
    override fun insertMalfunctionLogList(data: List<Log>, callback: (Any?) -> Unit) {
        val body = data.map {
            it.debug_info = getDebugInfoUseCase.getDebugInfo()
            it.eldAddress = preferences.loadDeviceAddress()
            it
        }.toMutableList()

        sys.insertMalfunctionLog(
            preferences.loadUserToken(), body,
            ApiPref.insertlog
        ).enqueue(
            InsertMalfunctionLogListCallback(callback)
        )
    }

    /**
     * Offline replay of an automatic on-duty event. A 2xx reply without a body throws at the !!
     * and returns Error(600) like any exception.
     */
    override suspend fun insertOfflineAutoOn(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineAutoOn(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.raw().isSuccessful) {

                DataState.Success(response.body()!!)
            } else {

                DataState.Error(response.raw().code)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    /**
     * Offline replay of a driving log. The returned id is what syncOfflineLogs uses to group the
     * intermediate events that follow.
     */
    override suspend fun insertOfflineDriving(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineDriving(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.raw().isSuccessful) {

                DataState.Success(response.body()!!)
            } else {

                DataState.Error(response.raw().code)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    /**
     * Sends the intermediate events that belong to one driving id. Both errors and exceptions are
     * ignored, so syncOfflineLogs keeps no copy of them for retry.
     */
    override suspend fun insertOfflineIntermediate(log: List<Log>, drivingId: Int){
        try {
            sys.insertOfflineIntermediate(drivingId,
                preferences.loadUserToken(), ApiPref.insertOfflineIntermediate,
                log
            )
            ApiPref.insertOfflineIntermediate =
                new_()

        } catch (e: Exception) {

        }
    }

    /**
     * Wraps the single power log in a list, because the endpoint takes a list.
     */
    override suspend fun insertOfflinePower(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflinePower(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, listOf(log)
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.raw().isSuccessful) {

                DataState.Success(response.body()!!)
            } else {

                DataState.Error(response.raw().code)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    /**
     * Used for sleeping, off-duty and manual on-duty replays. It shares
     * ApiPref.insertOfflineDriving with the other offline endpoints.
     */
    override suspend fun insertOfflineRestLogs(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineRestLogs(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.raw().isSuccessful) {

                DataState.Success(response.body()!!)
            } else {

                DataState.Error(response.raw().code)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    /**
     * Sends a power event for the given ELD type. InsertlogPowerCallback receives the log and the
     * repository to handle the reply.
     */
    override fun insertlogPower(data: Log, eldType: String, callback: (Any?) -> Unit) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        sys.intertPower(
            preferences.loadUserToken(), eldType, data, ApiPref.intertPower
        ).enqueue(
            InsertlogPowerCallback(callback,this,data)
        )

    }

    /**
     * Fire-and-forget suspend form. Exceptions are swallowed and the reply is not checked.
     */
    override suspend fun insertlogPowerSuspend(data: Log, eldType: String) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        try {
            sys.intertPowerSuspend(
                preferences.loadUserToken(), eldType, data, ApiPref.intertPower
            )
        }catch (e:Exception){}

    }

    /**
     * Uploads a batch of logs with shared accumulated values from one last-power lookup. Power
     * logs keep their own debug info. Any completed request returns, even a non-2xx one. Only
     * after an exception are logs stored offline.
     */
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

            if (log.getLogStatus() != LogParameterEnum.POWER_ON.label && log.getLogStatus() != LogParameterEnum.POWER_OFF.label
            ) log.debug_info = getDebugInfoUseCase.getDebugInfo()

            log.eldAddress = preferences.loadDeviceAddress()

            if (accumulated is DataState.Success) {
                log.accumlatedOdometer =
                    maxOf(0, (log.odometr ?: 0) - (accumulated.data?.odometr ?: 0))
                log.accumlatedEngine =
                    maxOf(0.0, (log.engineHours ?: 0.0) - (accumulated.data?.engineHours ?: 0.0))
                log.accumlatedEngine =
                    ((log.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }

        try {

            val res = sys.insertlogSuspend(preferences.loadUserToken(), data, ApiPref.insertlog)
            ApiPref.insertlog = new_()

            if (res.isSuccessful) {
                callback.invoke(res.body())
                // When the last log of the batch is the logout off-duty status, stored tracking
                // points are cleared.
                if (data.last().getLogStatus() == LogParameterEnum.LOG_OUT_DUTY.label) {
                    deleteAllOfflineTracking()

                }
            }
            return
        } catch (_: Exception) {

        }

        // A null addToOffline is treated as permission to store. Only a batch of exactly one
        // power-on or power-off log is stored, so other failed batches are dropped.
        if (addToOffline == false)
            return

        if (data.size == 1)
            if (data.last().getLogStatus() == LogParameterEnum.POWER_ON.label || data.last().getLogStatus(
                ) == LogParameterEnum.POWER_OFF.label
            )
                data.forEach {
                    addOffline(it, preferences.loadUserToken())
                }
    }

    /**
     * Callback version that sends with the given token. A non-2xx reply, an exception in the
     * handler, or a network failure queues every log offline, and the callback is then not called.
     */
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

    /**
     * Unlike the callback version, a non-2xx reply returns without queueing. Only an exception
     * stores the logs offline.
     */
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

            for (log in data) {
                addOffline(log, preferences.loadUserToken())
            }
        }

    }

    /**
     * Emits the HTTP status code as Success, so an error code still arrives as Success. An
     * exception emits Success(500).
     */
    override fun insertvin(data: VinData): Flow<DataState<Int>> = flow {
        emit(DataState.Loading)

        try {
            val res = sys.insertvin(preferences.loadUserToken(), data, ApiPref.insertvin)
            ApiPref.insertvin = new_()
            emit(DataState.Success<Int>(res.code()))
        } catch (_: Exception) {
            emit(DataState.Success<Int>(500))
        }
    }

    override fun isRefreshing(): MutableState<Boolean> = isRefreshing
    /**
     * Hands the intermediate event to IntermediateCollector on the IO scope and returns the Job.
     */
    fun intermediate(data: Log) = scope.launch {
        IntermediateCollector(data, this@SysRepositoryImpl).invokeSuspend()
    }

    /**
     * Checks only that the cached bundle file exists, not that it is complete or matches
     * AppStatePref.bundleVersion.
     */
    suspend fun jsFileExists(): Boolean = File(context.cacheDir, "bundle").exists()

    /**
     * Returns the offline rows stored for this token, sorted by start time in millis.
     */
    suspend fun load(token: String): ArrayList<Log> {
        val data = logDao.loadLogs()

        val sortedList =
            data.sortedWith(compareBy { it.startDateMillis })

        val filteredList = sortedList.filter {
            it.isOffline!! && it.token == token
        }

        return ArrayList(filteredList.toLogs().filterNotNull())
    }

    /**
     * Republishes today's local logs: from the first log found for the start of today in the
     * company time zone up to that start plus 86400000 ms (24 hours). It also sets the status from
     * the last active log. An empty result posts nothing, so the previous day's view can remain.
     */
    override fun loadLogs() {

        scope.launch {

            val date =
                dateHelper.getDateTimeWithZone(preferences.loadTimeZone())
                    .withTimeAtStartOfDay().millis
            val firstLog = logDao.getFirstLog(date)

            if (firstLog != null) {
                val daylogs = (
                    logDao.getDaily(
                        firstLog.startDateMillis,
                        dateHelper.getDateTimeWithZone(preferences.loadTimeZone())
                            .withTimeAtStartOfDay().millis + 86400000
                    )
                ).toLogs()

                if (daylogs.isNotEmpty()) {
                    dailyLogsLiveData.postValue(DailyOnlyLogResponse(daylogs))
                    daylogs.active().lastOrNull()?.let { setStatus(it) }
                    dailyLiveData.postValue(
                        DataState.Success(
                            DailyOnlyLogResponse(daylogs)
                        )
                    )
                }
            }

        }

    }

    /**
     * Loads the user profile and copies its settings, company, vehicle and config into preferences
     * and shared prefs. userFlow is set first. A missing settings block makes the !! below throw,
     * which returns null after userFlow was already updated.
     */
    override suspend fun loadUserInfo(tag: String): User? {
        return try {
            val token: String = preferences.loadUserToken()
            val result = sys.loadUserInfo(token, tag, ApiPref.loadUserInfo)
            ApiPref.loadUserInfo = new_()
            val userInfo = result.body()
            if (result.isSuccessful && userInfo != null) {
                userFlow.value = userInfo
                preferences.savePersonalEnabled(userInfo.settings?.enablePersonalConveyance!!)
                preferences.saveYardEnabled(userInfo.settings?.enableYardMove!!)
                preferences.saveSsbEnabled(userInfo.settings?.enabledSsb!!)
                preferences.saveShortHaulEnabled(userInfo.settings?.shortHaul!!)
                preferences.saveAdverseEnabled(userInfo.settings?.adverseDrivingConditions!!)
                preferences.saveLastPlatformName(userInfo.service?.label ?: "")
                preferences.saveDpfRegenEnabled(userInfo.settings?.enabledPdfRegeneration!!)

                userInfo.config?.let { appConfig ->
                    UserPref.customHostV2 = userInfo.company?.host ?: ""
                    updateUrl()

                    preferences.saveTelegramLoggingEnabled(appConfig.telegramLogging ?: false)
                    preferences.saveRestoredLoggingEnabled(appConfig.restoredLogging ?: false)

                    preferences.saveAppUpdateEnabled(appConfig.appUpdateEnabled ?: false)
                    preferences.saveSelfAppUpdateEnabled(appConfig.selfAppUpdateEnabled ?: false)
                    preferences.saveTrackingEnabled(appConfig.trackingEnabled ?: true)
                    preferences.saveGeocodeEnabled(appConfig.geocodeEnabled ?: false)
                    preferences.saveGpspeedEnabled(appConfig.gpspeedEnabled ?: false)
                    preferences.saveLogEditingDisabled(appConfig.logEditDisabled ?: false)
                    preferences.saveTrackingFrequency(appConfig.trackingFrequency ?: 20_000)
                    preferences.saveStationaryTime(appConfig.stationaryTime ?: 50_000)
                    preferences.saveDrivingSpeed(appConfig.drivingSpeed ?: 5)
                    preferences.saveMinTrackingDistance(appConfig.minDistance ?: 10)
                    preferences.saveGpsTrackingFrequency(appConfig.gpsTrackingFrequency ?: 20_000)
                    preferences.saveUpdateDistance(appConfig.updateDistance ?: 5)
                    preferences.saveChatUpdateFrequency(appConfig.chatUpdate ?: 180_000)
                    preferences.saveLocationEldReset(appConfig.locationResetEld ?: false)
                    preferences.saveOdometerEldReset(appConfig.odometerResetEld ?: false)
                    preferences.saveEngineEldReset(appConfig.engineResetEld ?: false)
                    preferences.saveDrivingEldReset(appConfig.drivingResetEld ?: false)
                    preferences.saveFirmwareUpdateEnabled(appConfig.firmwareUpdateEnabled ?: false)
                    preferences.saveIntermediateWorkerDisabled(
                        appConfig.intermediateWorkerDisabled ?: false
                    )
                    preferences.saveIntermediatePeriodicDisabled(
                        appConfig.intermediatePeriodicDisabled ?: false
                    )
                    preferences.saveOfflineDisabled(appConfig.offlineDisabled ?: false)
                    preferences.saveLogNoteNotRequired(appConfig.logNoteNotRequired ?: false)
                    preferences.saveAppUpdateUrl(appConfig.appUpdateUrl ?: "")
                    preferences.saveAppUpdateVersion(appConfig.appUpdateVersion ?: 0)
                    preferences.saveAppMd5(appConfig.appMd5 ?: "")
                    preferences.saveUpdateRequired(appConfig.updateRequired ?: false)
                    preferences.saveEventFilteringTime(appConfig.eventFilteringTime ?: 300)
                    preferences.savePtGpspeedEnabled(appConfig.ptGpspeedEnabled ?: false)
                    preferences.saveSmartSwitchCoordinate(
                        appConfig.smartSwitchCoordinate ?: false
                    )
                    preferences.saveUnidentifiedEnabled(appConfig.unidentifiedEnabled ?: false)
                    preferences.saveCertifyStatus(appConfig.certifyStatus ?: "regular")
                    preferences.saveEngineHourJump(appConfig.engineHourJump ?: 5)
                    preferences.saveOdometerJumpDistance(appConfig.odometerJumpDistance ?: 20)
                    preferences.savePowerComplianceDisabled(appConfig.powerCompliance ?: false)
                    preferences.saveIntercomEnabled(appConfig.intercomEnabled ?: true)
                    preferences.saveMinBatteryLevel(appConfig.minBatteryLevel)
                    preferences.saveSpeedNotificationDisabled(appConfig.speedNotificationDisabled)
                    preferences.saveEnableDocEdit(appConfig.enableDocEdit)

                    // The coordinate source from config is saved only when smart switching is off.
                    // A null smartSwitchCoordinate also skips it.
                    if (appConfig.smartSwitchCoordinate == false)
                        preferences.saveCoordinateSource(appConfig.coordinatesSource ?: "gps")

                    TrackingPref.trackingSource = appConfig.trackingSource ?: "gps"
                    TrackingPref.networkLocationDisabled =
                        appConfig.networkLocationDisabled ?: false

                    appModel.engineHourJump = appConfig.engineHourJump ?: 5
                    appModel.odometerJumpDistance = appConfig.odometerJumpDistance ?: 20

                    preferences.saveEnabledDTC(appConfig.enableDTC ?: true)
                    preferences.saveDisabledFuel(appConfig.disabledFuel ?: false)

                    preferences.saveDisabledDiagnosticParam(
                        appConfig.disabledDiagnosticParam ?: false
                    )
                    preferences.saveDisabledDriverBehavior(
                        appConfig.disabledDriverBehavior ?: false
                    )
                    preferences.saveDisabledEngineParam(appConfig.disabledEngineParam ?: false)
                    preferences.saveDisabledEmission(appConfig.disabledEmission ?: false)

                    preferences.saveDisabledTransmissionParam(
                        appConfig.disabledTransmissionParam ?: false
                    )
                    preferences.saveDisabledAllParam(appConfig.disabledAllParam ?: false)

                    preferences.saveIsAppUsingDiagnostic(appConfig.isAppUsingDiagnostic ?: true)
                    preferences.saveIsNetworkDiagnostic(appConfig.isNetworkDiagnostic ?: true)
                    preferences.saveDisableDeviceDiagnostic(
                        appConfig.disableDeviceConnectDiagnostic
                            ?: false
                    )
                    preferences.saveBluetoothDiagnostic(appConfig.isBluetoothDiagnostic ?: true)
                    preferences.saveOfflineTrackingEnabled(appConfig.offlineTrackingSave ?: true)
                    preferences.saveBluetoothDiagnostic(appConfig.isBluetoothDiagnostic ?: true)
                    preferences.saveStopCalculatingTimers(appConfig.stop_calculating_timers)
                    preferences.saveUseEngineRunTime(appConfig.useEngineRunTime)
                    preferences.saveOfflineTrackingEnabled(appConfig.offlineTrackingSave ?: true)

                    TrackingPref.rotationDegree = appConfig.rotationDegree ?: 45
                    TrackingPref.rotationEnabled = appConfig.rotationEnabled ?: true
                    preferences.saveCodriverIsDrivingCallTimeByMinute(appConfig.codriverIsDrivingCallTime)
                    preferences.saveDisabledTextLog(appConfig.disabledTextLog)
                    preferences.saveManualUpdate(appConfig.manualUpdate)
                    preferences.saveShortcutEnabled(appConfig.shortcutEnabled)
                    preferences.saveCallFeedbackDuration(appConfig.callFeedbackDuration)
                    forceUpdate.value = appConfig.forceUpdate
                    AppStatePref.pipModeDisabled = appConfig.pipModeDisabled
                    preferences.saveRoadReportLifeTime(appConfig.roadReportLifeTime)
                    AppStatePref.configSocketDisabled = appConfig.configSocketDisabled
                    preferences.saveDisableRoadEvent(appConfig.disableRoadEvent)
                    preferences.saveIgnoreLogWrite(appConfig.ignoreLogWrite)
                    preferences.savePreferHighResolutionOdometer(appConfig.preferHighResolutionOdometer)
                    preferences.saveDisabledAutoPowerOn(appConfig.disabledAutoPowerOn)
                    preferences.saveAutoPowerOnTime(appConfig.autoPowerOnTime)
                    preferences.saveAutoPowerOffTime(appConfig.autoPowerOffTime)
                    preferences.saveEnableAccumlated(appConfig.enableAccumulated)
                    preferences.saveStopAnalyzingPowerCount(appConfig.stopAnalyzingPowerCount)
                }

                userInfo.company!!.let { company ->
                    preferences.saveCompanyId(company.id ?: 0)
                    preferences.saveCompanyName(company.name)
                }

                preferences.saveAutoStartEnabled(true)

                preferences.saveDriverFullName(userInfo.firstName + " " + userInfo.secondName)
                preferences.saveLicenseNumber(userInfo.licenseNumber)
                preferences.saveLicenseState(userInfo.licenseState)
                preferences.saveUserMail(userInfo.email)
                preferences.saveUserPhoneNumber(userInfo.phone)

                preferences.saveVehicleName(userInfo.vehicle?.model)
                preferences.saveVehicleNumber(userInfo.vehicle?.truckNumber)
                preferences.saveVinNumber(userInfo.vehicle?.vin)

                userInfo.vehicle?.eld?.address?.let {
                    preferences.saveDeviceAddress(userInfo.vehicle?.eld?.address)
                    EldPref.address = userInfo.vehicle?.eld?.address ?: ""
                }

                when {
                    // ELD names are matched case-insensitively. Anything other than IOSIX or
                    // Protrux, including no ELD, is stored as "PT".
                    userInfo.vehicle?.eld?.name?.equals("IOSIX", ignoreCase = true) == true ->
                        preferences.saveEldType("IOSIX")

                    userInfo.vehicle?.eld?.name?.equals("Protrux", ignoreCase = true) == true ->
                        preferences.saveEldType("Protrux")

                    else ->
                        preferences.saveEldType("PT")
                }

                preferences.saveDashboardCoUserId(userInfo.codriverId ?: 0)
                userInfo.vehicleId?.let { preferences.saveVehicleId(it.toInt()) }

                userInfo.settings?.let { settings ->
                    preferences.savePersonalEnabled(settings.enablePersonalConveyance!!)
                    preferences.saveYardEnabled(settings.enableYardMove!!)
                }

                preferences.saveCompanyAddress(userInfo.company!!.address)
                preferences.saveCompanyTerminal(userInfo.company!!.terminal_address)
                preferences.saveTimeZone(userInfo.company?.tz?.value)
                CallPref.userUid = userInfo.uid ?: ""
                // A bundle version that differs from the stored one, or a missing file, triggers a
                // download and reload. The download runs inside this call, so loadUserInfo waits
                // for it.
                userInfo.bundle?.let {bundle ->
                    bundle.version?.let {
                        if (it != AppStatePref.bundleVersion || !jsFileExists()) {
                            downloadBundle(bundle)
                            getBundleJsAsString()
                        }
                    }
                }
            }
            userInfo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

        /**
         * LoginDriverCallback gets the repository as well as the caller's callback, so it can
         * update state after a login.
         */
        override fun loginDriver(
            request: DriverLoginRequest,
            callback: (DriverLoginResponse?) -> Unit,
        ) {
            sysLogin.loginDriver(request, ApiPref.loginDriver).enqueue(LoginDriverCallback(callback, this))
        }

        /**
         * Reports the app version once per version code. lastSendedVersion is saved only after a
         * 2xx reply, so failures are retried on the next start. The reply message goes into
         * serviceUpdate.
         */
        override suspend fun postAppUpdated() {
            val token = preferences.loadUserToken()
            if (token.isNullOrEmpty()) {
                return
            }
            if (AppStatePref.lastSendedVersion == config.versionCode().toString()) {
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
                        AppStatePref.lastSendedVersion = config.versionCode().toString()
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Saves document, trailer and remarks for a day. The callback runs for every HTTP reply
         * with body(), which is null on errors, and does not run on a network failure.
         */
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
                    ApiPref.postDailyLog =
                        new_()
                    if (response.raw().isSuccessful) {
                        // copy() on a null lastDocument stays null, so only an existing document
                        // is patched. The preferences are written in both cases.
                        lastDocument.value = lastDocument.value?.copy(shippingDocument = logs.document, trailer = logs.trailer, note = logs.remarks)
                        preferences.saveShippingDoc(logs.document)
                        preferences.saveTrailer(logs.trailer)

                        // Only when the caller asked for the error dialog does
                        // PostDailyLogResponseJob run after success.
                        if (errorDialog) {
                            scope.launch {
                                PostDailyLogResponseJob(this@SysRepositoryImpl).invoke()
                            }
                        }
                    }
                    if (response.raw().code == 400) {
                        try {
                            val json = JSONObject(response.errorBody()!!.charStream().readText())
                            // When the server rejects the change until the status changes, the new
                            // document and trailer are still kept locally, exactly as on success.
                            if ((json.get("error") as JSONObject).getString("message") == "Please change your status to update trailer and document.") {
                                lastDocument.value = lastDocument.value?.copy(shippingDocument = logs.document, trailer = logs.trailer, note = logs.remarks)
                                preferences.saveShippingDoc(logs.document)
                                preferences.saveTrailer(logs.trailer)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    callback.invoke(response.body())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    android.util.Log.e(TAG, "kotlin.Unit")
                }
            })
        }

        /**
         * Sends offline logs with the token they were stored under. Only a 2xx reply deletes the
         * matching local rows, so failures leave them for the next attempt.
         */
        override fun postOfflineLog(data: List<Log>, token: String) {
            scope.launch {
                try {
                    val result = sys.sendOfflineLog(
                        token, data, ApiPref.sendOfflineLog
                    )
                    try {
                        ApiPref.sendOfflineLog =
                            new_()
                        if (result.raw().isSuccessful) {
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
                PostOfflinePowerJob(data, this@SysRepositoryImpl, token).invoke()
            }
        }

        /**
         * Returns the job, so callers can wait for or cancel the rotation upload.
         */
        fun postTrackingRotation(tracking: List<Tracking>): Job {
            return scope.launch {
                PostTrackingRotationJob(tracking, this@SysRepositoryImpl).invoke()
            }
        }

        /**
         * The callback runs only on a 2xx reply.
         */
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
        /**
         * An empty id list is skipped without a request. On success the read messages are also
         * removed from the local list and unread counts.
         */
        override fun readMessage(messages: List<Int>, callback: (Any?) -> Unit) {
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
            ).enqueue(RejectLogsCallback(callback, this, date))
        }

        /**
         * Removes the given ids from the current list in place, then republishes it and the unread
         * count. setValue requires the main thread, where Retrofit delivers enqueue callbacks. A
         * null list changes nothing.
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

        /**
         * Records the connected ELD address on the server at most once every 10 s. The throttle is
         * set before the request, so failures also wait.
         */
        override fun saveEld(
            address: EldAddress,
        ) {
            scope.launch {
                // At most one request every 10 seconds
                if (ApiTime.saveEld > System.currentTimeMillis()) {
                    return@launch
                }
                ApiTime.saveEld =
                    System.currentTimeMillis() + 10_000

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
                    ApiPref.saveEld =
                        new_()
                    if (result.raw().isSuccessful) {
                        EldPref.savedEldAddress = address.address ?: ""
                        EldPref.saveEldSavingTime = System.currentTimeMillis()
                        // After a successful save of a connected device, lastDevices is updated
                        // without a new fetch. A new address is appended with id -1, and a known
                        // one gets a fresh updatedAt. When lastDevices is null it stays null.
                        if (address.connected == true && !address.address.isNullOrEmpty()) {
                            val eldData = lastDevices.value
                                ?.firstOrNull { it.address == address.address }
                            if (eldData == null) {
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

    /**
     * Only the flag changes. Refreshes happen on screenOn.
     */
    override fun screenOff() {
        AppStatePref.screenOn = false
    }

    /**
     * When the screen turns on with a logged-in user and the timer refresh is due, today's timers
     * are fetched and posted. Non-Success results are dropped.
     */
    override fun screenOn() {
        AppStatePref.screenOn = true
        if (!preferences.loadUserToken().isNullOrEmpty()) {
            val time = SystemClock.elapsedRealtime()
            if (nextTimerApiCallTime < time)
                scope.launch {
                    var datee = preferences.datetime().ddmmyyyy()
                    when (val loadTimers = getDailyTimers(datee, "ScreenOn")) {
                        is DataState.Success -> {
                            dailyTimersLiveData.postValue(loadTimers.data)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Fire-and-forget. Exceptions are swallowed and the reply is ignored.
     */
    override fun sendDeviceStatus(data: DeviceStatus) {
        scope.launch {
            try {
                sys.sendDeviceStatus(preferences.loadUserToken(), data, ApiPref.sendDeviceStatus)
                ApiPref.sendDeviceStatus = new_()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The flow body passes its own collector to the sendDriverFeedback overload, which does the
     * emitting.
     */
    override fun sendDriverFeedback(hashmap: JSONObject): Flow<Any?> {
        // Emits Loading, then the request's Success or Error state.
        return flow {
            sendDriverFeedback(hashmap, this)
        }
    }

    /**
     * Fire-and-forget. switchCoDriver uses it to re-register the device for the new driver.
     */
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

    /**
     * Only the reply's message is logged. Neither status nor failure reaches the caller.
     */
    override fun sendIosixFuelInfo(it: IosixTruckInfoModel) {
        sys.insertIosixFuelInfo(
            preferences.loadUserToken(), "IOSIX", it, ApiPref.insertVirtualDashboard
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Replaced on any response, whether or not response.raw().isSuccessful holds.
                ApiPref.insertVirtualDashboard = new_()
                android.util.Log.e(TAG, "${response.raw().message}")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                android.util.Log.e(TAG, "${t.printStackTrace()}")
            }

        })
    }

    /**
     * Callers must not wait on the callback to clear a sending state, because it can never come.
     */
    override fun sendMessage(
        message: ChatData,
        callback: (Any?) -> Unit
    ) {
        sys.sendMessage(
            preferences.loadUserToken(), message, ApiPref.sendMessage
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                ApiPref.sendMessage = new_()
                // The callback runs only when response.raw().isSuccessful holds. Otherwise, and on failure, the
                // caller gets no call at all.
                if (response.raw().isSuccessful) callback.invoke(response.body())
            }

            override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
                android.util.Log.e(TAG, "${e.printStackTrace()}")
            }

        })
    }

    override suspend fun sendTelegramError(error: TelegramMessage) {
        try {
            sys.telegramError(
                preferences.loadUserToken(), error
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The try only guards queueing the call. Reply and failure are just logged, and
     * ApiPref.insertVirtualDashboard is replaced on any reply.
     */
    override fun sendVirtualDashboard(
        eldType: String,
        it: VirtualDashboardModel
    ) {
        try {
            sys.createVirtualDashboard(
                preferences.loadUserToken(), eldType, it
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                    ApiPref.insertVirtualDashboard = new_()
                    android.util.Log.e(TAG, "${response.raw().message}")
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.e(TAG, "${t.printStackTrace()}")
                }

            })
        } catch (_: Exception) {
        }
    }

    /**
     * Going online triggers a fresh daily load at most once per 30 s. The offline flag is updated
     * on every call, whether or not a refresh ran.
     */
    override fun setNetworkMode(online: Boolean) {
        if (online)
            if (System.currentTimeMillis() > networkChangeFreshTime) {
                networkChangeFreshTime = System.currentTimeMillis() + (30 * 1000)
                getFreshDaily()
            }
        NetworkConnection.isOffline.value = !online
    }

    /**
     * Fire-and-forget short-haul request for the current user. Failures are ignored.
     */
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

    /**
     * The callback runs only on a 2xx reply. Failures are only logged.
     */
    override fun signDates(data: SignedData, callback: (Any?) -> Unit) {
        sys.signDates(preferences.loadUserToken(), data, ApiPref.signDates).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                ApiPref.signDates = new_()
                if (response.raw().isSuccessful) callback.invoke(response.body())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                android.util.Log.e(TAG, "${t.printStackTrace()}")
            }

        })
    }

    /**
     * Cancels the three loop jobs and resets the guard so a later startForegroundTask can start
     * them again.
     */
    fun stopForegroundTask() {
        isTaskRunning = false
        forefroundTaskJob?.cancel()
        offlineTrackingJob?.cancel()
        updateUserInfoJob?.cancel()
    }

    /**
     * Switches every published value to the current driver. It clears local data, reloads the
     * daily view, and re-sends device info with the push id and Android id. In the background it
     * resets offline timers and reloads log entries, devices and malfunctions.
     */
    override fun switchCoDriver() {
        clearLiveDatas()
        getFreshDaily()

        val cResolver: ContentResolver = context.contentResolver

        val versionName = config.versionName()
        val versionCode = config.versionCode()

        val pushID = OneSignal.getDeviceState()?.userId

        val android_id: String = Settings.Secure.getString(cResolver, Settings.Secure.ANDROID_ID)
        val sdkVersion = Build.VERSION.SDK_INT
        val deviceModelNumber = Build.MODEL

        android.util.Log.e(
            "IDD77",
            "version $versionName , versionCode $versionCode"
        )

        sendDriverInfo(
            DriverDeviceInfo(
                deviceModelNumber,
                sdkVersion.toString(),
                android_id,
                pushID,
                AppStatePref.firebaseFcmToken,
                versionName,
                versionCode,
                AppStatePref.isTablet
            )
        )

        scope.launch {

            offlineSsbTimerLiveData.value = null
            offilneTimersLiveData.value = null
            getLogEntry()
            getLastDevices()
            getAppMalfunctions()
        }
    }

    // Uploads locally stored DVIRs, then sends the queued DVIR deletions; any failure ends the sync.
    override suspend fun syncOfflineDvirs() {
        // Does nothing without a connection.
        if (!context.isOnline())
            return

        try {
            // All stored DVIRs for the user go up in one request, and are deleted locally after
            // the call returns. A thrown exception keeps them and skips the deletion queue.
            val dvirList = dvirDao.loadDvirs(preferences.loadUserId())
            if (preferences.loadUserToken().isNullOrEmpty()) {
                return
            } else {
                if (dvirList.isNotEmpty()) {
                    sys.createOfflineDvirs(
                        preferences.loadUserToken(), OfflineDvirRequest(dvirList.map {
                            it.toDvirData()
                        })
                    )
                    dvirDao.deleteDvir(dvirList)
                }
            }

        } catch (e: Exception) {
            return
        }

        try {
            // The queue is a comma-separated string of ids. split always returns at least one
            // element, and any element that is not a number throws and ends in the catch, leaving
            // the queue unchanged.
            val idList = EldPref.deletetDvirList.split(",").map { it.toInt() }.toList()
            if (idList.isEmpty()) {
                return
            } else {
                    if (deleteDvir(idList) !is DataState.Success) return
            }
            // Cleared only after deleteDvir succeeds, so a failure leaves the queued IDs for a retry.
            EldPref.deletetDvirList = ""

        } catch (e: Exception) {

        }

    }

    /**
     * Replays offline logs under the Mutex, so two syncs never read and delete the same rows. Only
     * rows with a listed status are considered. Each offline row goes to the endpoint for its
     * status, and intermediate rows are grouped under the preceding driving id. Rows that fail are
     * written back after the offline rows are cleared.
     */
    suspend fun syncOfflineLogs(): Unit = offlineLogsSync.withLock {

        android.util.Log.e("Log", "syncOfflineLogs intime ${System.currentTimeMillis()}")

        val dbData = logDao.loadLogs()

        var localData = ArrayList<LogData>()

        dbData.forEach {

            if (it.status == "driving" || it.status == "on" || it.status == LogParameterEnum.SLEEPING.label || it.status == LogParameterEnum.OFF_DUTY.label || it.status == "intermediate" || it.status == "intermediate_pc" || it.status == LogParameterEnum.POWER_ON.label || it.status == LogParameterEnum.POWER_OFF.label || it.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || it.status == LogParameterEnum.YARD_MODE.label)
                localData.add(it)

        }

        var isDriving = false

        if (localData.isNotEmpty()) {

            for (i in localData) {

                // isDriving is true if any considered row, online or offline, has a driving,
                // personal conveyance or yard status. It decides whether the last log is re-read
                // after the sync.
                if (i.status == "driving" || i.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || i.status == LogParameterEnum.YARD_MODE.label) {

                    isDriving = true

                    break

                }

            }

        }

        var lastAddedDrivingId: Int? = null

        val tmpApisMap = HashMap<Int, List<Log>>()

        val token = preferences.loadUserToken()

        val failed = ArrayList<LogData>()

        if (token.isNotEmpty() && localData.isNotEmpty()) {

            localData.forEach {

                if (it.isOffline == true) {

                    if (it.status == "driving" || it.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || it.status == LogParameterEnum.YARD_MODE.label) {

                        // The id is reset first, so intermediates after a driving row that failed
                        // are not attached to an older drive. They are dropped instead.
                        lastAddedDrivingId = null

                        val response = insertOfflineDriving(it.toLog())

                        if (response is DataState.Success)
                            lastAddedDrivingId = response.data?.id
                        else
                            failed.add(it)

                    } else if (it.status == "on") {

                        // An on-duty row with origin_status 1 goes to the auto-on endpoint, and
                        // every other on-duty row goes to the rest-logs endpoint.
                        val response = if (it.origin_status == 1)
                            insertOfflineAutoOn(it.toLog())
                        else
                            insertOfflineRestLogs(it.toLog())
                        if (response !is DataState.Success) failed.add(it)

                    } else if (it.status == LogParameterEnum.SLEEPING.label || it.status == LogParameterEnum.OFF_DUTY.label) {

                        if (insertOfflineRestLogs(it.toLog()) !is DataState.Success) failed.add(it)

                    } else if (it.status == LogParameterEnum.POWER_ON.label || it.status == LogParameterEnum.POWER_OFF.label) {

                        if (insertOfflinePower(it.toLog()) !is DataState.Success) failed.add(it)

                    } else {

                        // Intermediate logs are grouped under the last driving log they follow
                        lastAddedDrivingId?.let { key ->
                            val tmpList = tmpApisMap[key]
                            if (tmpList != null)
                                tmpApisMap[key] = tmpList + it.toLog()
                            else
                                tmpApisMap[key] = listOf(it.toLog())
                        }

                    }
                } else {
                    // A non-offline driving row already on the server sets lastAddedDrivingId from
                    // its local id. Offline intermediates that follow are then attached to it.
                    // Example: online drive id 41, then two offline intermediates, gives one
                    // request with both under 41.
                    if (it.status == "driving")
                        lastAddedDrivingId = it.id?.toInt()
                }

                android.util.Log.e("Log", "logsss ${it.isOffline} ${it.status} ${it.token} ${it.eventCode} ${it.startDate}")
            }

            if (tmpApisMap.isNotEmpty())
                for (i in tmpApisMap) insertOfflineIntermediate(i.value, i.key)

            if (isDriving) {
                getLastLogSuspend("AfterOfflineInsert")
            }

        }

        android.util.Log.e("Log", "syncOfflineLogs exittime ${System.currentTimeMillis()}")

        // Only the logs sent leave the phone; those not sent stay for the next sync.
        if (token.isNotEmpty()) {
            logDao.deleteOfflineLogs()
            logDao.insertAll(failed)
        }

    }

    /**
     * A 401 reply cancels network requests through the force-stop use case. Every other result is
     * ignored.
     */
    override fun telegramLogging(data: TelegramLog) {
        scope.launch {
            try {
                val token = preferences.loadUserToken()
                val apiResult = sys.telegramLogging(token, data, ApiPref.telegramLogging)
                ApiPref.telegramLogging = new_()
                if (apiResult.code() == 401) {
                    cancelNetworkRequests()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends unidentified driving logs for the given address. Failures are ignored.
     */
    override fun unidentified(address: String, data: List<Log>) {
        scope.launch {
            try {
                val token = preferences.loadUserToken()
                sys.unidentified(token, address, data, ApiPref.unidentified)
                ApiPref.unidentified = new_()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A non-2xx reply still emits an empty list, which clears the published dates. An exception
     * emits nothing and keeps the previous list.
     */
    override suspend fun unsignedDates() {
        val list = ArrayList<UnsignedDates>()
        try {
            val token = preferences.loadUserToken()
            val apiResult = sys.unsignedDates(token, ApiPref.unsignedDates)
            ApiPref.unsignedDates = new_()
            if (apiResult.isSuccessful) {
                list.addAll(apiResult.body()?.toList() ?: emptyList())
            }
            unsignedDatesLiveData.emit(list)
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds only sys and sysLogin. sysMain keeps the host from construction.
     */
    override fun updateUrl() {
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
    }

    /**
     * Stores the reply in certifyToday on 2xx. A 2xx reply without a body sets it to null and
     * returns Success(null).
     */
    override suspend fun unsignedToday(): DataState<CertifyToday?> =
        try {
            val response = sys.unsignedToday(preferences.loadUserToken())
            ApiPref.unsignedDates = new_()
            val rawResponse = response.raw()
            if (rawResponse.isSuccessful) {
                certifyToday.value = response.body()
                DataState.Success(response.body())
            } else {
                DataState.Error(rawResponse.code, rawResponse.message)
            }
        } catch (e: Exception) {
            DataState.Error(500, e.getUserShowMessage())
        }

    /**
     * Calls the package-level updatelog function, imported under the name updateLogsSuspendBody,
     * not this class's updatelog member. The flow emits its single result.
     */
    override fun updateLogsSuspend(data: List<Log>): Flow<Any?> = flow {
        emit(updateLogsSuspendBody(data))
    }

    /**
     * Replaces the whole local log table with the given logs. The delete and insert run one after
     * the other in one coroutine, and the returned Job lets callers wait for both.
     */
    fun updateOfflineDatabse(logs: List<Log>): Job =
        scope.launch {
            logDao.deleteAllLogs()
            val logsData = logs.toLogsData(getAddressUseCase)
            logDao.insertAll(logsData)
        }

    /**
     * Same replacement as updateOfflineDatabse, but without a returned Job, so callers cannot tell
     * when the table has been rewritten.
     */
    override fun updatelog(data: List<Log>) {
        scope.launch {

            logDao.deleteAllLogs()

            val logsData = data.toLogsData(getAddressUseCase)

            logDao.insertAll(logsData)
        }

    }

    /**
     * The callback runs only for a 2xx reply with a body. Failures are only logged.
     */
    override  fun uploadChat(file: MultipartBody.Part, callback: (i: UploadResponse) -> Any?) {

        sys.uploadChat(preferences.loadUserToken(), file, ApiPref.uploadChat).enqueue(object :
            Callback<UploadResponse> {
            override fun onResponse(
                call: Call<UploadResponse>, response: Response<UploadResponse>
            ) {
                ApiPref.uploadChat = new_()
                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        callback(it)
                    }
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                t.printStackTrace();android.util.Log.e(TAG, "${Unit}")
            }
        })
    }

    /**
     * The callback runs only for a 2xx reply with a body. Failures are only logged.
     */
    override fun uploadSignature(
        file: MultipartBody.Part, callback: (response: UploadResponse) -> Unit
    ) {
        sys.uploadSignature(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            .enqueue(object : Callback<UploadResponse> {
                override fun onResponse(
                    call: Call<UploadResponse>, response: Response<UploadResponse>
                ) {
                    ApiPref.uploadSignature = new_()
                    if (response.raw().isSuccessful) {
                        response.body()?.let {
                            callback(it)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                    t.printStackTrace();android.util.Log.e(TAG, "${Unit}")

                }
            })
    }

    /**
     * Returns the upload reply, or null on an error or exception. Each of those cases also shows a
     * short Toast with the error.
     */
    override suspend fun uploadSignatureSuspend(file: MultipartBody.Part): UploadResponse? {
        return try {
            val response =
                sys.uploadSignatureSuspend(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            ApiPref.uploadSignature = new_()
            if (response.raw().isSuccessful) {
                return (response.body())
            } else {
                Toast.makeText(context, "response ${response.raw().message}", Toast.LENGTH_SHORT)
                    .show()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace();android.util.Log.e(TAG, "${Unit}")
            Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
            null
        }
    }

}
