/*
 * Puts SysRepository's observable streams and update flags behind one object, and offers a single
 * entry point for a daily refresh. Nearly every property uses a custom getter, so each read goes
 * back to the repository and returns whatever object it holds at that moment rather than a copy
 * kept here.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class DataFlowsUseCase(val sysRepository: SysRepository){

    fun isRefreshing() = sysRepository.isRefreshing()

    val offlineTimers get() = sysRepository.offilneTimersLiveData

    val ssbOfflineTimers get() = sysRepository.offlineSsbTimerLiveData

    val userFlow get() = sysRepository.userFlow

    val changedLogsLiveData get() = sysRepository.changedLogsLiveData

    val appMalfunctions get() = sysRepository.appMalfunctions

    val alerts get() = sysRepository.alerts

    val chatCount get() = sysRepository.chatCountLiveData

    val chatCountFlow get() = sysRepository.chatCountFlow

    val dailyLogsLiveData get() = sysRepository.dailyLogsLiveData

    val lastDocument get() = sysRepository.lastDocument

    val dailyTimersLiveData get() = sysRepository.dailyTimersLiveData

    val ssbTimerLiveData get() = sysRepository.ssbTimerLiveData

    val unsignedDatesLiveData get() = sysRepository.unsignedDatesLiveData

    val certifyToday get() = sysRepository.certifyToday

    val dailyLiveData get() = sysRepository.dailyLiveData

    val lastLogLiveData get() = sysRepository.lastLogLiveData

    // Captured once at construction
    val serviceUpdate = sysRepository.serviceUpdate

    /**
     * Exposed as updateApp, but it reads the repository's app property.
     */
    val updateApp get() = sysRepository.app

    val protruxUpdate get() = sysRepository.protruxUpdate

    val forceUpdate get() = sysRepository.forceUpdate

    /** What a screen asks to load again. */
    enum class Data { Refresh_Except_Home }

    /** Refresh_Except_Home loads the day's logs and timers again, not the home-only data of a login. */
    operator fun invoke(data: Data) = when (data) {
        // The when is used as an expression, so it must cover every Data constant; adding a
        // constant will not compile until it gets a branch here.
        Data.Refresh_Except_Home -> sysRepository.getFreshDaily(false)
    }

}
