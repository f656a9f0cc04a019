package com.caltafen.data.repository

import N8.f0_2
import androidx.lifecycle.L_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.InfoCodriver
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.LogUseCase
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SysRepositoryImpl @Inject constructor(
    private val forceStopUseCase: ForceStopUseCase,
    private val sys: SysApiInterface,
    private val appModel: AppModel,
    val logUseCase: LogUseCase,
    private val dateHelper: DateHelper,
    val preferences: IPreference,
    val logEntryRepositoryImpl: LogEntryRepositoryImpl,
) : SysRepository {

    val logbookScreenErrorDialog: f0_2 = f0_2()
    var logsDate: String? = null
    var logEntryDate: String? = null
    var logEntryRefreshDate: String? = null

    override suspend fun getInfoCodriver(): InfoCodriver? {
        return try {
            val response = sys.getInfoCodriver(preferences.loadUserToken())

            // Failure and exception both return null, so callers cannot tell them apart.
            if (response.a.d()) {
                response.b
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getInspectionReport(type: String, data: InspectionData): Flow<DataState<List<InspectionData>>> =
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
                // The stored value is sent once and then replaced. If the call throws, this line
                // is skipped and the same value is sent on the next attempt.
                ApiPref.getInspectionReport = new_()

                if (response.a.d()) {
                    // A null or empty body becomes an empty list, so collectors never receive
                    // null.
                    if (response.b.isNullOrEmpty()) {
                        val infoList = ArrayList<InspectionData>()
                        val infoState = DataState.Success(infoList)
                        emit(infoState)
                    } else {
                        val infoState = DataState.Success(response.b!!)
                        emit(infoState)
                    }
                } else {
                    val errorState = DataState.Error(response.a.p)
                    emit(errorState)
                }
            } catch (e: Exception) {
                // Any exception, including network failures, is reported as 404.
                val errorState = DataState.Error(404)
                emit(errorState)
            }
        }

    var lastDeviceCallingTime: Long = 0
    var lastInterInsertTime: Long = 0

    private val lastLogLiveData: L_2<Log?> = L_2()

    override fun getLastLogLiveData(): L_2<Log?> {
        return lastLogLiveData
    }

    override suspend fun getLastLogSuspend(tag: String): DataState<Log?> {
        return try {
            val response = sys.getLastLogSuspend(
                preferences.loadUserToken(),
                ApiPref.getLastLog,
                lastLogLiveData.d() == null,
                tag
            )
            // As in getInspectionReport, the value is replaced only when the call returns without
            // throwing.
            ApiPref.getLastLog = new_()

            if (response.a.d()) {
                response.b?.let { log ->
                    logUseCase.appendText(
                        "-------------getlastlog ------------ \n $log",
                        LogUseCase.Type.Api
                    )
                    // The cached event stored here is what a later 304 response returns, so it
                    // must be set before any request can come back unchanged.
                    appModel.mLastStatus = log.getLogStatus()
                    appModel.mLastLogEvent = log
                    appModel.mLastLogTime = System.currentTimeMillis()
                    setStatus(log)

                    dateHelper.initWithTimerApi(log.timestamp)
                }
                NetworkConnection.isOffline.value = false
                DataState.Success(response.b!!)
            } else {
                // Not modified: fall back to the cached last log event
                val lastLogEvent = if (response.a.p == 304) appModel.mLastLogEvent else null
                if (lastLogEvent != null) {
                    DataState.Success(lastLogEvent)
                } else if (response.a.p == 401) {
                    forceStopUseCase()
                    DataState.Error(errorCode = response.a.p)
                } else {
                    DataState.Error(errorCode = response.a.p)
                }
            }
        } catch (e: Exception) {
            // Only an unknown host marks the app offline and loads local logs. Other exceptions
            // leave the offline flag as it is, and every exception returns 500.
            when (e) {
                is UnknownHostException -> {
                    NetworkConnection.isOffline.value = true
                    loadLogs()
                }
            }
            DataState.Error(errorCode = 500)
        }
    }

    override suspend fun getLastPower(): DataState<Log?> {
        return try {
            val response = sys.getLastPower(preferences.loadUserToken())

            if (response.a.d()) {
                DataState.Success(response.b)
            } else {
                DataState.Error(response.a.p, response.getUserShowMessage())
            }
        } catch (e: Exception) {
            DataState.Error(600, e.getUserShowMessage())
        }
    }

    fun getLastPower1(callback: (state: DataState<Log?>) -> Unit) {
        try {
            sys.getLastPower1(preferences.loadUserToken()).M(LastPower1Callback(callback))
        } catch (e: Exception) {
            callback(DataState.Error(600, e.getUserShowMessage()))
        }
    }


    override suspend fun getLogEntry() {
        // Nothing is fetched or cleared while timer calculation is stopped.
        if (preferences.loadStopCalculatingTimers()) return

        try {
            val response = sys.getLogEntry(preferences.loadUserToken())

            if (response.a.d()) {
                // This time is recorded for every successful response, even one without logs.
                AppStatePref.logsGettingTime = dateHelper.dateTime.millis
                // Stored entries are cleared before the new list is added. If the body has no
                // logs, storage stays empty and timers are not recalculated.
                logEntryRepositoryImpl.deleteAll()
                val logs = response.b?.logs
                val timers = response.b?.timersDate

                logs?.let {
                    logUseCase.appendText(
                        "-------------logentry ------------ \n timersdate " + timers?.toString() + " \n " + logs,
                        LogUseCase.Type.Api
                    )
                    logEntryRefreshDate = response.b?.timersDate?.date
                    logEntryRepositoryImpl.addLogEntry(it)
                    calculateTimers()
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
        }
    }

}
