package com.caltafen.data.repository

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.extensions.createLog
import com.caltafen.data.extensions.toLog
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.tracking.TrackingDao
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SysRepositoryImpl(
    private val context: Context,
    private val preferences: IPreference,
    private val appModel: AppModel,
    private val sysApiService: SysApiService,
    private val db: LogDatabase,
    private val forceStopUseCase: ForceStopUseCase,
    private val dateHelper: DateHelper,
    private val config: AppConfig,
    private val analiticsHelper: AnaliticsHelper,
    private val logEntryRepositoryImpl: LogEntryRepositoryImpl,
    private val getDebugInfoUseCase: DebugInfoUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val logUseCase: LogUseCase,
    private val eldConnection: EldConnection
) : SysRepository {

    private val TAG = "SysRepository"
    internal var sys: SysApiInterface = sysApiService.sysApi()
    private var sysMain: SysApiInterface = sysApiService.sysMain()
    private var sysLogin: SysApiInterface = sysApiService.syslogin()
    internal val logDao by lazy { db.logDao() }
    private val dvirDao by lazy { db.dvirDao() }
    private val trackingDao: TrackingDao by lazy { db.trackingDao() }
    private val scope = CoroutineScope(getCoroutineContext())
    private val tag = "SysRepositiry"
    private val dailyTimersLiveData = MutableLiveData<Any>()
    private val dailyLogsLiveData = MutableLiveData<Any>()
    private val dailyLiveData = MutableLiveData<Any>()
    override val lastLogLiveData = MutableLiveData<Log>()
    private val changedLogsLiveData = MutableLiveData<Any>()
    private val ssbTimerLiveData = MutableLiveData<Any>()
    override val lastDocument: MutableState<LastDocument?> = mutableStateOf(null)
    private val offilneTimersLiveData: MutableState<Any?> = mutableStateOf(null)
    private val offlineSsbTimerLiveData: MutableState<Any?> = mutableStateOf(null)
    private val unsignedDatesLiveData = MutableStateFlow<Any?>(null)
    private val certifyToday: MutableState<Any?> = mutableStateOf(null)
    override val appMalfunctions = MutableStateFlow<Any?>(null)
    private val app = MutableStateFlow<Any?>(null)
    private val userFlow: MutableState<Any?> = mutableStateOf(null)
    private var alerts: MutableState<Any?> = mutableStateOf(null)
    private var messagesLiveData = MutableLiveData<Any>()
    private val chatCountLiveData = MutableLiveData<Int>()
    private val chatCountFlow = MutableStateFlow(0)
    private var logsDate = ""
    private var logEntryDate = ""
    private var logEntryRefreshDate = ""
    private val isRefreshing = mutableStateOf(false)
    private val forceUpdate = mutableStateOf(false)
    /**
     * Creating a WebView ties it to the creating thread, so this repository has to be built on a
     * thread with a Looper, normally the main thread.
     */
    internal var webView = WebView(context)
    internal var refreshDate = ""
    private val logbookScreenErrorDialog = MutableStateFlow<Any?>(null)
    override val lastDevices: MutableState<Any?> = mutableStateOf(null)
    private val protruxUpdate: MutableState<Any?> = mutableStateOf(null)
    private val serviceUpdate: MutableState<Any?> = mutableStateOf(null)

    init {
        // Seeded from preferences before the async startup so readers never see the initial null.
        lastDocument.value = LastDocument(preferences.loadShippingDoc(), preferences.loadTrailer())
        startForegroundTask()
        // These calls run in order on one coroutine, so each one starts only after the previous
        // one returns.
        scope.launch {
            updateUrl()
            postAppUpdated()
            getAppsModel()
            getBundleJsAsString()
            getLastDevices()
            getAppMalfunctions()
            startForegroundTask()
        }
        // Any change to the stored logs triggers a full reload.
        logDao.loadLogsFlow()
            .onEach { loadLogs() }
            .launchIn(scope)
        logDao.getLastLogFlow()
            .onEach { data ->
                if (data != null) {
                    // postValue can be called from any thread. A null last log is skipped, so
                    // observers keep the previous value.
                    lastLogLiveData.postValue(data.toLog())
                }
            }
            .launchIn(scope)
        // Re-check the device diagnostic once the connection state has been stable for a second
        eldConnection.connectionFlow
            .debounce { 1000L }
            .onEach { checkDeviceDiagnostic() }
            .launchIn(scope)
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this is assigned after
     * the init block has started its coroutines. It holds a time 30000 ms (30 seconds) ahead of
     * construction.
     */
    private var networkChangeFreshTime = System.currentTimeMillis() + 30000

    /**
     * A cold flow: the insert runs again each time the flow is collected.
     */
    override fun insertLastLogSuspend(data: Log): Flow<DataState<Log>> = flow {
        emit(logUseCase.insertLastLog(data))
    }

    private suspend fun calculateTimer(
        logs: String,
        adverse: String,
        timerType: String,
        src: String,
        date: DateTime,
        timeZone: String,
        needSSB: Boolean
    ): Unit = withContext(Dispatchers.Main) {
        // Runs on Main because it writes LiveData.value, which must be set on the main thread.
        // needSSB chooses which LiveData gets the result.
        val timers = logUseCase.calculateTimer(src, logs, date, timeZone, adverse, timerType, needSSB)
        if (needSSB) ssbTimerLiveData.value = timers else dailyTimersLiveData.value = timers
    }

    internal fun checkDeviceDiagnostic() {
        val diffTime = System.currentTimeMillis() - preferences.loadLastDeviceConnectedTime()
        // Acts only once the last connection-time mark is over 300000 ms (5 minutes) old,
        // diagnostics are enabled, and the pending status differs from the last inserted one. A
        // stored time of 0 always passes the age check.
        if (diffTime > 300000
            && !preferences.loadDisableDeviceDiagnostic()
            && !preferences.loadDisabledDiagnosticParam()
            && preferences.loadLastPendingDeviceStatus() != preferences.loadLastInsertedDeviceStatus()
        ) {
            if (preferences.loadLastPendingDeviceStatus() == LogParameterEnum.ELD_CONNECT.label) {
                // The log is timestamped with the stored connection time, when the change was
                // recorded, not with the time of this check.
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
                // Resetting the time and clearing the pending status stops the next connection
                // event from inserting the same status again. The next insert needs a new pending
                // value and another 5 minutes.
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

    internal fun checkBatteryDiagnostic() {
        if (preferences.loadBatteryDiagnosticPending()) {
            // The sent flag limits the battery log to one insert while the pending flag stays set.
            // Nothing here clears either flag.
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

    internal fun checkBluetoothDiagnostic() {
        // Same pattern as the device check with a 60000 ms (1 minute) window. The log is
        // timestamped with the stored Bluetooth time.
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

                // An unknown pending status leaves params null, so the time and pending status
                // stay as they are and are checked again on the next call.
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
                    preferences.saveLastBluetoothTime(System.currentTimeMillis())
                    preferences.saveLastInsertedBluetoothStatus(parameter.label)
                    preferences.saveLastPendingBluetoothStatus("")
                }
            }
        }
    }
}
