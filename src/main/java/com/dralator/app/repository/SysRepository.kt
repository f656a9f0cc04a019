package com.dralator.app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dralator.app.commons.toTracking
import com.dralator.app.database.dvir.DvirDao
import com.dralator.app.database.log.LogDao
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.database.tracking.TrackingDao
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.eld.AppModel
import com.dralator.app.network.DataState
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.SysApiService
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.SsbTimers
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.new_
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SysRepository @Inject constructor(
    val context: Context,
    val preferences: IPreference,
    val appModel: AppModel,
    private val sysApiService: SysApiService,
    private val db: LogDatabase,
    val forceStopUseCase: ForceStopUseCase,
) {
    internal var refreshDate = ""

    internal var refreshTimer = false
    internal var lastTimerApiCallTime = 0L
    val TAG = "SysRepository"
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private val scope = CoroutineScope(coroutineContext)
    internal var sys: SysApiInterface
    private var sysLogin: SysApiInterface
    private var forefroundTaskJob: Job? = null
    private var offlineTrackingJob: Job? = null
    private val logDao: LogDao by lazy {db.loadLogDao()}
    private val dvirDao: DvirDao by lazy {db.loadDvirDao()}
    private val trackingDao: TrackingDao by lazy {db.loadTrackingDao()}


    private val sysLocation: SysApiInterface

    init {
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
        sysLocation = sysApiService.getSysLocApi()
    }

    private fun startForegroundTask() {
        if (!isTaskRunning) {
            isTaskRunning = true
            forefroundTaskJob?.cancel()
            // The stored job is a child of this outer launch and is assigned only once that
            // coroutine runs.
            scope.launch { forefroundTaskJob = launch { foregroundTaskLoop(this@SysRepository) } }
            scope.launch {
                offlineTrackingJob?.cancel()
                offlineTrackingJob = launch { offlineTrackingLoop(this@SysRepository) }
            }

        }
    }

    /**
     * Its initializer runs in declaration order, before the second init block; if
     * startForegroundTask ran earlier, this "= false" would reset the flag and let the loops start
     * twice.
     */
    private var isTaskRunning = false

    /**
     * Returns right after launching, so callers do not wait for the upload.
     */
    suspend fun syncOfflineTrackings() {
        scope.launch {
            try {
                // Sends rows in batches of 30, so 65 rows make calls of 30, 30 and 5; a batch is
                // deleted only after its own call succeeds.
                for (it in trackingDao.loadTracking().chunked(30)) {
                    val response = sys.insertOfflineTracking(
                        preferences.loadUserToken(),
                        it.toTracking(),
                        ApiPref.insertOfflineTracking
                    )
                    // Replaced after every call, whatever the response, so each batch sends a
                    // fresh value.
                    ApiPref.insertOfflineTracking = new_()
                    // Any 4xx or 5xx cancels this sync's coroutine, and the failed batch stays
                    // stored for a later sync.
                    if (response.code() > 499)
                        cancel()
                    else if (response.code() in 400..499)
                        cancel()
                    else if (response.isSuccessful) {
                        trackingDao.deleteTracking(it)
                    }
                }
            } catch (e: Exception) {
                if (isActive) {
                    cancel()
                }
            }
        }
    }

    /**
     * sysLocation is not refreshed here and keeps the instance created in init.
     */
    fun updateUrl(){
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
    }

    /**
     * postValue lets this run off the main thread.
     */
    fun clearLiveDatas() {
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(ArrayList()))
        dailyTimersLiveData.postValue(DailyTimersResponse())
        dailyLiveData.postValue(DataState.Loading)
        lastLogLiveData.postValue(Log(null, null, null, null, null, null, null, null, ""))
        changedLogsLiveData.postValue(listOf())
        ssbTimerLiveData.postValue(null)
    }

    var gps = ""
    var fused = ""
    var eld = ""
    val tag = "SysRepositiry"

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

}
