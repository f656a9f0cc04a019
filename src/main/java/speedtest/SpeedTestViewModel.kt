/*
 * A screen model that owns one speed test socket and exposes its latest report and running flag as
 * Compose state. Construction registers a listener that writes back into this model, and disposal
 * unregisters the listener before stopping any task. runSpeedTest only stops the current task on
 * the IO dispatcher; it starts nothing.
 */
package speedtest

import androidx.compose.runtime.mutableStateOf

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import com.caltafen.domain.repository.AnaliticsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.navigation.AppNavigator

import fr.bmartel.speedtest.SpeedTestReport as SpeedTestResult
import fr.bmartel.speedtest.SpeedTestSocket as SpeedTestRunner

class SpeedTestViewModel(
    val appNavigator: AppNavigator,
    val analiticsHelper: AnaliticsHelper
) : ScreenModel {

    val speedTestRunner: SpeedTestRunner = SpeedTestRunner()
    val listener: SpeedTestListener

    val result = mutableStateOf<SpeedTestResult?>(null)
    val isRunning = mutableStateOf(false)

    init {
        listener = SpeedTestListener(this)
        speedTestRunner.addSpeedTestListener(listener)
    }

    public override fun onDispose() {
        speedTestRunner.removeSpeedTestListener(listener)
        // The stop runs in a new IO scope rather than in screenModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            speedTestRunner.forceStopTask()
        }
    }

    fun runSpeedTest() {
        screenModelScope.launch(Dispatchers.IO) {
            speedTestRunner.forceStopTask()
        }
    }
}
