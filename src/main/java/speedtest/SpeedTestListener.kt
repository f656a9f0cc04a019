package speedtest

import android.util.Log

import app.ui.helpers.formatBytes

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import task.SpeedTestResult

class SpeedTestListener(private val viewModel: SpeedTestViewModel) {

    public fun onCompleted(result: SpeedTestResult) {
        Log.e("Download", "[COMPLETED] rate in octet/s : " + result.transferRateOctet)
        // The bit rate is truncated to Long, then divided by one million. For example, 12,345,678
        // bit/s logs 12.345678.
        Log.e("Download", "[COMPLETED] rate in Mbps   : " + result.transferRateBit.toLong() / 1E06)

        viewModel.result.value = result
        viewModel.isRunning.value = false
    }

    public fun onError(speedTestError: Int, errorMessage: String) {
        // The runner is stopped before the code is mapped. Codes outside 1 to 6 throw
        // NullPointerException after that stop.
        viewModel.runSpeedTest()
        val error = when (speedTestError) {
            1 -> "INVALID_HTTP_RESPONSE"
            2 -> "SOCKET_ERROR"
            3 -> "SOCKET_TIMEOUT"
            4 -> "CONNECTION_ERROR"
            5 -> "MALFORMED_URI"
            6 -> "UNSUPPORTED_PROTOCOL"
            else -> throw NullPointerException()
        }

        Log.e("Download", "[ERROR] " + errorMessage + " " + error)

        // The notification runs on the main dispatcher. isRunning is reset without waiting for it.
        viewModel.screenModelScope.launch(Dispatchers.Main) {
            notifySpeedTestError(speedTestError)
        }
        viewModel.isRunning.value = false
    }

    public fun onProgress(percent: Float, result: SpeedTestResult) {
        // Progress that arrives while not running is dropped, so it cannot overwrite the last
        // result.
        if(viewModel.isRunning.value) {
            Log.e("Download", "[PROGRESS] progress : $percent%")
            Log.e("Download", "[PROGRESS] rate in octet/s : ${result.transferRateOctet}")
            Log.e("Download", "[PROGRESS] rate in bit/s   : ${formatBytes(result.transferRateBit.toLong())}")

            viewModel.result.value = result
        }
    }
}
