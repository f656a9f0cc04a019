/*
 * Checks whether a host answers HTTP and shows the outcome in a dialog. Content keeps an attempt
 * counter and a result text in remembered state. A LaunchedEffect keyed on the counter runs check
 * on the IO dispatcher and writes its message into the result, which the dialog shows. The confirm
 * button bumps the counter, which restarts the effect and runs the test again.
 */
package networkcheck

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dialogs.AppDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * "Check network" on the login screen: tries the selected service's host and tells whether it
 * answered and how fast. Check again repeats the test.
 */
class NetworkCheckDialog(private val host: String, private val onDismiss: () -> Unit) {
    @Composable
    fun Content() {
        val attempt = remember { mutableStateOf(0) }
        val result = remember { mutableStateOf("Checking...") }
        // Keyed on attempt.value, so each press cancels the running effect and starts a new one. A
        // cancelled effect never assigns its result, so only the latest attempt sets the text.
        LaunchedEffect(attempt.value) {
            // Resets the text first, so a repeat shows Checking... instead of the previous answer
            // while the request is under way.
            result.value = "Checking..."
            result.value = withContext(Dispatchers.IO) { check() }
        }
        AppDialog(
            onDismissRequest = onDismiss,
            onConfirm = { attempt.value++ },
            confirmText = "Check again",
            dismissText = "Close",
        ) {
            Text(result.value)
        }
    }

    /**
     * Always returns a message and never throws. On any HTTP response, error statuses included, it
     * reports the elapsed milliseconds; on failure it reports the exception's message. A host
     * string that is not a valid URL fails in the URL constructor and ends up in the catch.
     */
    private fun check(): String {
        val start = System.currentTimeMillis()
        return try {
            val connection = URL(host).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                // Any HTTP answer means the server is reachable.
                connection.responseCode
            } finally {
                // Disconnect runs even when reading the status throws, and that failure still
                // reaches the outer catch.
                connection.disconnect()
            }
            "$host answered in ${System.currentTimeMillis() - start} ms"
        } catch (e: Exception) {
            "$host cannot be reached: ${e.message}"
        }
    }
}
