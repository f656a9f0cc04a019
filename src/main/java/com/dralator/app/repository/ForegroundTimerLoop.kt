/*
 * Runs a minute-by-minute loop for a signed-in user that checks the last log and, when its refresh
 * date changes, reloads and stores the daily logs and flags a timer refresh. It then reloads daily
 * timers once the timer deadline has passed while the main activity runs, or when a refresh was
 * flagged. The refreshTimer and lastTimerApiCallTime fields carry state between passes, and each
 * pass ends by saving the last-used time and sending tracking.
 */
package com.dralator.app.repository

import android.os.SystemClock
import com.dralator.app.App
import com.dralator.app.commons.getTimerApiAddTime
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import com.dralator.app.pref.AppStatePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SysRepository.foregroundTimerLoop(scope: CoroutineScope) {
    while (isTaskRunning && scope.isActive) {
        // The wait comes first, so the first pass runs a minute after start, and a missing token
        // skips straight to the next wait.
        delay(60_000L)
        val userToken = preferences.loadUserToken()
        if (userToken.isEmpty()) continue

        val currentDdmmyyyy = ddmmyyyy(datetime(App.appContext!!))

        // --- Refresh check ---
        when (val response = getLastLogSuspend(tag + "115")) {
            is DataState.Success -> {
                intermediateChecker(response.data)
                if (refreshDate != response.data.refreshDate) {
                    refreshTimer = true
                    refreshDate = response.data.refreshDate

                    getDailyOnlyLogs(currentDdmmyyyy, tag + "99").let {
                        if (it is DataState.Success) {
                            dailyLogsLiveData.postValue(it.data)
                            updateOfflineDatabse(it.data.logs)
                        }
                    }
                }
            }
            else -> Unit
        }

        // --- Timer refresh ---
        if (lastTimerApiCallTime < SystemClock.elapsedRealtime() && AppStatePref.mainActivityRunning || refreshTimer) {
            // The condition groups as (deadline passed and main activity running) or refreshTimer,
            // so a flagged refresh calls regardless of the deadline.
            refreshTimer = false
            lastTimerApiCallTime = SystemClock.elapsedRealtime() + (lastLogLiveData.value?.getTimerApiAddTime() ?: 0L)

            when (val response = getDailyTimers(currentDdmmyyyy, tag + "92")) {
                is DataState.Success -> {
                    dailyTimersLiveData.postValue(response.data)
                    setUpSsbTimers(response.data.ssbTimers)
                }
                else -> Unit
            }
        }

        preferences.saveLastAppUsedTime(System.currentTimeMillis())
        sendTracking()
    }
}
