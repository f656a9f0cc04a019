package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.AppDialog

/** The reminder to inspect the vehicle (DVIR); the driver closes it. */
@Composable
fun dismissBox(onDismiss: () -> Unit) {
    AppDialog(onDismiss, cancelable = true, onDismiss = onDismiss, showDismissButton = false, title = { Text("DVIR Reminder") }) {
        Text("Please complete a DVIR for your vehicle.")
    }
}
