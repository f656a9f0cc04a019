/*
 * Receives callbacks from the speed test socket and copies them into the view model's state.
 * Progress reports replace result only while isRunning is true, and completion stores the final
 * report and clears isRunning. An error stops the runner, logs a name for the error, shows a toast
 * on the main thread and clears isRunning.
 */
package speedtest

import android.util.Log
import android.widget.Toast
import com.dralator.app.App

import app.ui.helpers.formatBytes

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import fr.bmartel.speedtest.SpeedTestReport as SpeedTestResult
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError

class SpeedTestListener(private val viewModel: SpeedTestViewModel) : ISpeedTestListener {

    public override fun onCompletion(result: SpeedTestResult) {
        Log.e("Download", "[COMPLETED] rate in octet/s : " + result.transferRateOctet)
        // transferRateBit is cut to a whole number of bits per second before it is divided by one
        // million, so 25,400,000.7 bit/s logs as 25.4.
        Log.e("Download", "[COMPLETED] rate in Mbps   : " + result.transferRateBit.toLong() / 1E06)

        viewModel.result.value = result
        viewModel.isRunning.value = false
    }

    public override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
        viewModel.runSpeedTest()
        // The ordinal is shifted by one so that the first enum constant maps to 1; an ordinal
        // beyond the six listed throws.
        val error = when (speedTestError.ordinal + 1) {
            1 -> "INVALID_HTTP_RESPONSE"
            2 -> "SOCKET_ERROR"
            3 -> "SOCKET_TIMEOUT"
            4 -> "CONNECTION_ERROR"
            5 -> "MALFORMED_URI"
            6 -> "UNSUPPORTED_PROTOCOL"
            else -> throw NullPointerException()
        }

        Log.e("Download", "[ERROR] " + errorMessage + " " + error)

        viewModel.screenModelScope.launch(Dispatchers.Main) {
            notifySpeedTestError(speedTestError)
        }
        viewModel.isRunning.value = false
    }

    public override fun onProgress(percent: Float, result: SpeedTestResult) {
        // Reports that arrive after completion or an error has cleared isRunning are ignored, so
        // they cannot overwrite the result already shown.
        if(viewModel.isRunning.value) {
            Log.e("Download", "[PROGRESS] progress : $percent%")
            Log.e("Download", "[PROGRESS] rate in octet/s : ${result.transferRateOctet}")
            Log.e("Download", "[PROGRESS] rate in bit/s   : ${formatBytes(result.transferRateBit.toLong())}")

            viewModel.result.value = result
        }
    }
}

/** Tells the driver the speed test failed. */
private fun notifySpeedTestError(error: SpeedTestError) {
    App.getAppContext()?.let { Toast.makeText(it, "Speed test failed: " + error.name, Toast.LENGTH_SHORT).show() }
}
