/*
 * After the ELD connection drops while the status is driving, waits five minutes and then runs a
 * one-minute countdown, broadcasting the remaining time every second. If driving stops, both
 * phases are cancelled. If appModel.continueDriving is set, the countdown is dropped and the
 * five-minute wait restarts. When the countdown finishes, a log is inserted and the wait starts
 * again. fiveMinutRunning and countdownRunning keep only one phase pending at a time.
 */
package com.dralator.app.custom

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralator.app.App
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.sendBroadcast
import com.dralator.app.core.EldConnection
import com.dralator.app.core.EldEvents
import com.caltafen.domain.config.AppModel
import com.dralator.app.extensions.insertLog
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class AutoOnDuty @Inject constructor(
    val context: Context,
    val appModel: AppModel,
    val sysRepository: SysRepository,
    val eldConnection: EldConnection,
) {

    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val scope = CoroutineScope(coroutineContext)

    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var fiveMinutRunning = false
    var countdownRunning = false
    var countDownTimer: CountDownTimer? = null

    val countDownLiveData = MutableLiveData<Long>()

    /**
     * The connection LiveData starts false, so this fires once at construction as well as on each
     * later drop; posting to the main looper keeps the handler and flags on one thread.
     */
    init {
        eldConnection.eldConnection.asFlow()
            .onEach {
                if (!it) {
                    handler.post { runFiveMinut() }
                }
            }.launchIn(scope)
    }

    /**
     * Fires on the main looper once the delay ends. It checks the repository's last log, whereas
     * runFiveMinut checks appModel.mLastStatus.
     */
    val runnable = Runnable {
        fiveMinutRunning = false
        if (sysRepository.lastLogLiveData.value?.getStatus() == LogParameterEnum.DRIVING.label) {
            runCountdown()
        } else {
            stopCountdown()
            stopFiveMinut()
        }
    }

    /**
     * Returns without scheduling unless the status is driving and neither phase is pending, so
     * repeated disconnect events do not stack delays.
     */
    fun runFiveMinut() {
        if (appModel.mLastStatus != LogParameterEnum.DRIVING.label) {
            return
        }

        if (fiveMinutRunning) {
            return
        }

        if (countdownRunning) {
            return
        }

        fiveMinutRunning = true
        // 5 * 60 * 1000 = 300000 ms.
        handler.postDelayed(
            runnable,
            5 * 60 * 1000L
        )
    }

    fun stopFiveMinut() {
        fiveMinutRunning = false
        handler.removeCallbacks(runnable)
    }

    fun runCountdown() {
        context.sendBroadcast("IN_COUNT_DOWN", valueBool = true)
        appModel.countDownInProgress = true
        countdownRunning = true

        // 60000 ms in total, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(
            60 * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                if (sysRepository.lastLogLiveData.value?.getStatus() == LogParameterEnum.DRIVING.label) {
                    appModel.countDownInProgress = true
                    countdownRunning = true
                    val intent = Intent("BACKGROUND_LOG")
                    intent.setPackage(context.packageName)
                    intent.putExtra("TIMER", millisUntilFinished)
                    countDownLiveData.postValue(millisUntilFinished)
                    LocalBroadcastManager.getInstance(App.appContext!!)
                        .sendBroadcast(intent)

                    // countdownRunning is cleared before runFiveMinut; otherwise its
                    // countdownRunning guard would return and no new wait would be scheduled.
                    if (appModel.continueDriving) {
                        appModel.continueDriving = false
                        appModel.countDownInProgress= false
                        EldEvents.setInMotion(false)
                        appModel.runnableInProgress = true
                        countdownRunning = false
                        runFiveMinut()
                        cancel()
                    }
                } else {
                    stopCountdown()
                    stopFiveMinut()
                }
            }

            override fun onFinish() {
                appModel.countDownInProgress = false
                countdownRunning = false
                insertLog(
                    sysRepository, this.toString()
                ) {
                    runFiveMinut()
                }
            }
        }

        // The manual first tick sends the initial 60000 ms update at once. If that tick found the
        // status not driving, stopCountdown has already cleared countdownRunning, so the timer is
        // never started.
        countDownTimer?.onTick(60 * 1000L)
        if (countdownRunning) {
            countDownTimer?.start()
        }
    }

    /**
     * Also clears appModel.runnableInProgress, which the continue-driving path sets to true.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        countdownRunning = false
        appModel.countDownInProgress = false
        appModel.runnableInProgress = false
    }
}
