package com.caltafen.data.repository

import android.content.Context
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.model.AppState
import com.caltafen.domain.model.Bundle
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.RoadCreateRequest
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.toCheckTimersRequest
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SysRepositoryImpl @Inject constructor(
    private val preferences: IPreference,
    private val config: AppConfig,
    var sys: SysApiInterface,
    private val context: Context,
    private val scope: CoroutineScope,
) : SysRepository {

    var logEntryRefreshDate: String? = null

    // Earliest time (epoch millis) at which the timers may be checked again
    private var checkTimersTime: Long = 0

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

    override fun clearLiveDatas() {
        scope.launch {
            logDao.deleteAllLogs()
        }
        dailyLogsLiveData.postValue(DailyOnlyLogResponse(mutableListOf()))
        dailyTimersLiveData.postValue(DailyTimersResponse())
        dailyLiveData.postValue(DataState.Loading)
        lastLogLiveData.postValue(Log(status = ""))
        changedLogsLiveData.postValue(emptyList())
        ssbTimerLiveData.postValue(null)

    }

    override suspend fun confirmRoadNotification(id: String) {
        try {
            val req = RoadEditRequest(eventRoadConfirmId = id)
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

    override suspend fun downLoadsUp(appId: Int) {
        try {
            this.sys.downloadsUp(appId, preferences.loadUserToken())
        } catch (ex: Exception) {

        }
    }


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

    suspend fun downloadPDF(context: Context, url: String): File {
        return withContext(Dispatchers.IO) { downloadPDFFile(url, context) }
    }

    suspend fun downloadPDFAsByteArray(url: String): ByteArray {
        return withContext(Dispatchers.IO) { downloadPDFBytes(url) }
    }


}
