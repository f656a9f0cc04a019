/*
 * Contract for a countdown whose running flag and remaining-time text are exposed as StateFlow
 * values.
 */
package com.caltafen.domain.repository

import kotlinx.coroutines.flow.StateFlow as ObservableState

interface AutoOnDuty {
    val countdownRunningLiveData: ObservableState<Boolean>
    val countDownLiveData: ObservableState<String>
    fun runFiveMinut()
    fun stopFiveMinut()
    fun continueDriving()
    fun stopCountdown()
}
