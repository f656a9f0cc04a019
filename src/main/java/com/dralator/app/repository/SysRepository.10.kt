package com.dralator.app.repository

import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.active
import com.dralator.app.commons.insertLog
import com.dralator.app.commons.status
import com.dralator.app.commons.toLogs
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class SysRepository {
    val TAG: String = SysRepository::class.java.simpleName
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun insertlastofflinelog(data: Log) =
        scope.launch {
            appModel.manualInsertProcessing = true
            // Appends the marker on every call, so repeated inserts stack it.
            data.debug_info = data.debug_info + "|viewmodel_insert"
            val response = dailyLogsLiveData.value
            if (response != null) {
                val logs = ArrayList(response.logs)
                // logs.last() and isNotExist both call last(), so response.logs must hold at least
                // one active log; an empty list throws.
                if (logs.last().status != data.status && isNotExist(logs, data)) {
                    android.util.Log.d(TAG, "${logs.last().status} end date changed ${data.startDate}")
                    response.logs = insertLog(data, logs.active())
                    // postValue is used because this runs on an IO thread.
                    dailyLogsLiveData.postValue(response)
                    val timerRes = DailyTimersResponse(
                        currentDateTime = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)
                }
            }
            // Runs even when nothing was inserted or no daily logs are loaded.
            setStatus(data)
        }

    fun checkOfflineDriving() =
        scope.launch {
            // delay executing of drive status
            delay(1000)

            // check for drive status
            val logs = logDao.loadLogs()
                .filter { it.isOffline!! && preferences.loadUserToken() == it.token }
                .toLogs()
                .sortedWith(compareBy { it.status == LogParameterEnum.DRIVING.label })
            val response = dailyLogsLiveData.value
            if (response != null) {
                val offlineLogs = ArrayList(response.logs)

                // The sort puts driving logs last (false orders before true, other order kept), so
                // this picks the last offline driving log.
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
                        currentDateTime = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)
                }
            }
        }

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
                // The sort moved on-duty logs last, so this returns the last on-duty log if any
                // exists and falls back to the last off-duty one; with OFF at 10:00 and ON at
                // 09:00, ON is chosen.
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
                        currentDateTime = DateTime.now().toString()
                    )
                    dailyTimersLiveData.postValue(timerRes)

                }
            }
        }

    // True when no log with the same start date, code and type exists and the new log starts after the last active one
    private fun isNotExist(array: ArrayList<Log>, newLog: Log): Boolean {
        // Start times use a strict <, so a log starting exactly when the last active one starts is
        // rejected.
        return !(array.any {
            it.startDate == newLog.startDate && it.eventCode == newLog.eventCode && it.eventType == newLog.eventType
        }) && DateTime(array.active().last().startDate).millis < DateTime(newLog.startDate).millis
    }
}
