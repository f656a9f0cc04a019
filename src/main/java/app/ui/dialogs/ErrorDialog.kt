package app.ui.dialogs

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.AppDialog

/** A request to the server failed: the driver retries it or closes the notice. */
@Composable
fun ErrorDialog(context: Context, onDismiss: () -> Unit, onRetry: () -> Unit) {
    AppDialog(onRetry, confirmText = "Retry", dismissText = "Close", cancelable = true, onDismiss = onDismiss, title = { Text("Something went wrong") }) {
        Text("The server could not be reached. Check the network and try again.")
    }
}
