/*
 * Passes the driving screen's data and commands through to SysRepository: three live-data streams
 * (last log, daily timers, SSB timer) come straight from the repository, and the refresh and
 * offline checks forward to it. cancel() only clears two flags on the repository's shared
 * AppModel. Extension properties at the end give the getters property-style access.
 */
package com.dralator.app.ui.logbook.driving

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class DrivingViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {
    init {
        Log.w(TAG, "Started")
    }

    fun getLastLogLiveData() = sysRepository.lastLogLiveData

    fun getDailyTimersLiveData() = sysRepository.dailyTimersLiveData

    fun getSsbTimerLiveData() = sysRepository.ssbTimerLiveData

    /**
     * Returns nothing; it only triggers the repository refresh.
     */
    fun getFreshDailyLogs() {
        sysRepository.getFreshDaily()
    }

    fun checkOfflineDriving() = sysRepository.checkOfflineDriving()

    fun checkOfflineOn() = sysRepository.checkOfflineOn()

    override fun onCleared() {
        super.onCleared()
        Log.w(TAG, "Cleared")
    }

    /**
     * Only resets both progress flags on the shared AppModel; it stops nothing itself.
     */
    fun cancel() {
        sysRepository.appModel.countDownInProgress = false
        sysRepository.appModel.runnableInProgress = false
    }

    companion object {
        const val TAG = "DrivingViewModel"
    }
}

/** The last log and the day's timers, in the property form the driving pop-up reads them by. */
val DrivingViewModel.lastLogLiveData get() = getLastLogLiveData()
val DrivingViewModel.dailyTimersLiveData get() = getDailyTimersLiveData()
val DrivingViewModel.ssbTimerLiveData get() = getSsbTimerLiveData()
