package app.ui.dialogs

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** A request to the server failed: the driver retries it or closes the notice. */
@Composable
fun ErrorDialog(context: Context, onDismiss: () -> Unit, onRetry: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onRetry) { Text("Retry", color = LocalAppColors.current.accent) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Close", color = LocalAppColors.current.textHint) } },
        title = { Text("Something went wrong") },
        text = { Text("The server could not be reached. Check the network and try again.") },
        containerColor = LocalAppColors.current.surface,
    )
}
