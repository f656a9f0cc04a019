package utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dialogs.AppDialog

/**
 * Tells how a driver gets an account; opened from the registration note on the login screen.
 */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    AppDialog(
        onDismissRequest = onDismiss,
        onConfirm = onDismiss,
        dismissText = "Close",
        hideConfirmButton = true,
    ) {
        Text("Driver accounts are created by your fleet manager, who gives you the e-mail and password to log in with.")
    }
}
