package bleScan

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import app.navigation.AppNavigator
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.AutoOnDuty
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.InsertAutoOnUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The automatic duty change when a driving truck stops (AutoOnDuty): a five-minute wait, then a
 * one-minute countdown the driving pop-up shows; unless the driver continues driving, the automatic
 * on-duty (or off-duty after personal conveyance) log is inserted when it runs out.
 */
class AutoOnService(
    val context: Context,
    val appModel: AppModel,
    val sysRepository: SysRepository,
    val eldConnection: EldConnection,
    val player: MediaPlayer,
    val appNavigator: AppNavigator,
    val preference: IPreference,
    val insertAutoOnUseCase: InsertAutoOnUseCase,
) : AutoOnDuty {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var fiveMinutRunning = false
    private var countDownTimer: CountDownTimer? = null

    private val countdownRunning = MutableStateFlow(false)
    private val countDown = MutableStateFlow("")

    override val countdownRunningLiveData: StateFlow<Boolean> = countdownRunning
    override val countDownLiveData: StateFlow<String> = countDown

    /** A lost ELD link while driving starts the wait too. */
    init {
        eldConnection.getConnectionFlow().onEach {
            if (!it) {
                handler.post { runFiveMinut() }
            }
        }.launchIn(scope)
    }

    private fun isDriving() = sysRepository.lastLogLiveData.value?.getLogStatus() == LogParameterEnum.DRIVING.label

    /** When the wait ends: still driving opens the countdown, otherwise both timers are cleared. */
    private val runnable = Runnable {
        fiveMinutRunning = false
        if (isDriving()) {
            runCountdown()
        } else {
            stopCountdown()
            stopFiveMinut()
        }
    }

    /** One wait at a time, none while a countdown is open; 5 * 60 * 1000 ms. */
    override fun runFiveMinut() {
        if (appModel.mLastStatus != LogParameterEnum.DRIVING.label || fiveMinutRunning || countdownRunning.value) {
            return
        }
        fiveMinutRunning = true
        handler.postDelayed(runnable, 5 * 60 * 1000L)
    }

    override fun stopFiveMinut() {
        fiveMinutRunning = false
        handler.removeCallbacks(runnable)
    }

    /** The driver keeps driving: the next tick closes the countdown and starts a new wait. */
    override fun continueDriving() {
        appModel.continueDriving = true
    }

    private fun runCountdown() {
        appModel.countDownInProgress = true
        countdownRunning.value = true
        // 60,000 ms in total, ticking every 1,000 ms.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isDriving()) {
                    stopCountdown()
                    stopFiveMinut()
                    return
                }
                val seconds = millisUntilFinished / 1000
                countDown.value = "%d:%02d".format(seconds / 60, seconds % 60)
                if (appModel.continueDriving) {
                    appModel.continueDriving = false
                    appModel.countDownInProgress = false
                    EldEvents.setInMotion(false)
                    appModel.runnableInProgress = true
                    countdownRunning.value = false
                    runFiveMinut()
                    cancel()
                }
            }

            override fun onFinish() {
                appModel.countDownInProgress = false
                countdownRunning.value = false
                insertAutoOnUseCase({ handler.post { runFiveMinut() } }, {})
            }
        }
        countDownTimer?.onTick(60 * 1000L)
        if (countdownRunning.value) countDownTimer?.start()
    }

    /** Resets every flag the countdown sets. */
    override fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        countdownRunning.value = false
        appModel.countDownInProgress = false
        appModel.runnableInProgress = false
    }
}
