/*
 * Runs the repository's main periodic work once a minute while the task is running and the scope
 * is active, and only when a user token is saved. Each pass fetches the last log. If that
 * succeeds, it syncs offline logs and DVIRs, runs the diagnostics, reloads the daily logs when the
 * day or refresh date changes, refreshes the timers when they are due, and updates the log entry.
 * Offline, it recalculates timers from the locally stored last log. The fields logsDate,
 * refreshDate, refreshTimer and nextTimerApiCallTime carry state from one pass to the next.
 */
package com.caltafen.data.repository

import android.os.SystemClock
import android.util.Log
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.toLog
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.getTimerApiAddTime
import com.caltafen.domain.model.isDriveStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SysRepositoryImpl.runForegroundLoop(scope: CoroutineScope) {
    while (isTaskRunning && scope.isActive) {
        // The delay comes first, so the first pass runs a minute after the loop starts.
        delay(60 * 1000)

        val token = preferences.loadUserToken()

        if (token.isNotEmpty()) {
            val date = preferences.datetime().ddmmyyyy()
            val lastLogResult = getLastLogSuspend("${this.tag}115")
            if (lastLogResult is DataState.Success) {
                if (lastLogResult.data.isDriveStatus()) {
                    nextLocationApiCallTime = 0
                }

                Log.e("Log","syncOfflineLogs calling ${System.currentTimeMillis()}")
                syncOfflineLogs()
                Log.e("Log","syncOfflineLogs after calling ${System.currentTimeMillis()}")
                intermediateChecker(lastLogResult.data)

                checkDeviceDiagnostic()
                checkBatteryDiagnostic()
                checkBluetoothDiagnostic()

                syncOfflineDvirs()

                if (refreshDate != lastLogResult.data.refreshDate || date != logsDate) {

                    // Unsigned dates are checked only when the day changes, not on the first pass
                    // while logsDate is still empty.
                    if (date != logsDate && logsDate.isNotEmpty()) {
                        unsignedDates()
                    }

                    logsDate = date

                    // Makes the timer block below run on this same pass, as long as the screen is
                    // on.
                    refreshTimer = true

                    refreshDate = lastLogResult.data.refreshDate

                    val oldLogsRequest = getDailyOnlyLogs(date, "${tag}99")
                    if (oldLogsRequest is DataState.Success) {
                        updateOfflineDatabse(oldLogsRequest.data.logs)
                    }
                }

                // Timers are fetched in two cases: the elapsed-realtime deadline has passed while
                // the main activity runs with the screen on, or a reload above set refreshTimer
                // while the screen is on.
                if ((nextTimerApiCallTime < SystemClock.elapsedRealtime() && AppStatePref.mainActivityRunning && AppStatePref.screenOn)
                    || (refreshTimer && AppStatePref.screenOn)
                ) {
                    refreshTimer = false
                    // The next deadline is now plus the last log's timer interval. With no last
                    // log it is just now, so the next visible pass fetches again.
                    nextTimerApiCallTime =
                        SystemClock.elapsedRealtime() + (lastLogLiveData.value?.getTimerApiAddTime()
                            ?: 0)

                    val timersRequest = getDailyTimers(date, "${tag}92")
                    if (timersRequest is DataState.Success) {
                        dailyTimersLiveData.postValue(timersRequest.data)

                        setUpSsbTimers(timersRequest.data.ssbTimers)
                    }
                }

                // If the timers date or the day differs from the stored log entry values, the log
                // entry is fetched again after ten seconds; otherwise the timers are only
                // recalculated locally.
                if (!(logEntryRefreshDate == lastLogResult.data.timersDate && date == logEntryDate)){
                    logEntryDate = date
                    delay(1000 * 10)
                    getLogEntry()
                } else {
                    calculateTimers()
                }
            }

            // This also runs when fetching the last log failed, and uses the last log from the
            // local database.
            if (NetworkConnection.isOffline.value == true) {
                calculateTimers()
                logDao.getLastLog()?.let { intermediateChecker(it.toLog()) }
            }

            preferences.saveLastAppUsedTime(System.currentTimeMillis())
            sendTracking()
        }
    }
}
