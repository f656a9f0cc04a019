/*
 * Refreshes the current day. If the last log loads, it syncs offline logs, reloads the day's logs
 * into the offline database and the log entry, then publishes daily timers, loads devices and
 * malfunctions on login, and clears isRefreshing.
 */
package com.caltafen.data.repository

import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState

internal suspend fun SysRepositoryImpl.fetchFreshDaily(onLogin: Boolean) {
    val mDate = preferences.datetime().ddmmyyyy()
    // A failed last-log load skips syncing and the log reload, but timers are still fetched.
    when (val state = getLastLogSuspend("${tag}155")) {
        is DataState.Success -> {
            syncOfflineLogs()
            val indexResponse = getDailyOnlyLogs(mDate, "${tag}159")
            logEntryDate = mDate
            getLogEntry()
            when (indexResponse) {
                is DataState.Success -> updateOfflineDatabse(indexResponse.data.logs)

                else -> Unit
            }
        }

        else -> Unit
    }
    when (val state = getDailyTimers(mDate, "${tag}168")) {
        is DataState.Success -> {
            dailyTimersLiveData.postValue(state.data)
            setUpSsbTimers(state.data.ssbTimers)
        }

        is DataState.Error -> Unit

        else -> Unit
    }
    if (!onLogin) {
        isRefreshing.value = false
    } else {
        getLastDevices()
        getAppMalfunctions()
        isRefreshing.value = false
    }
}
