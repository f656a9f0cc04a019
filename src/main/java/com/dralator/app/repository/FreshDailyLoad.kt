package com.dralator.app.repository

import com.caltafen.domain.model.DataState
import com.dralator.app.App
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy

/**
 * Reloads today's logs and timers, as after a login or a driver switch. The logs are fetched only
 * when the last log can be read; the timers always are.
 */
internal suspend fun freshDailyLoad(repository: SysRepository) = with(repository) {
    val date = ddmmyyyy(datetime(App.appContext!!))
    when (getLastLogSuspend(tag + "155")) {
        is DataState.Success -> getDailyOnlyLogs(date, tag + "159").let {
            if (it is DataState.Success) {
                dailyLogsLiveData.postValue(it.data)
                updateOfflineDatabse(it.data.logs)
            }
        }
        else -> Unit
    }
    when (val response = getDailyTimers(date, tag + "168")) {
        is DataState.Success -> {
            dailyTimersLiveData.postValue(response.data)
            setUpSsbTimers(response.data.ssbTimers)
        }
        else -> Unit
    }
}
