package app.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** The reminder to inspect the vehicle (DVIR); the driver closes it. */
@Composable
fun dismissBox(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = LocalAppColors.current.accent) } },
        title = { Text("DVIR Reminder") },
        text = { Text("Please complete a DVIR for your vehicle.") },
        containerColor = LocalAppColors.current.surface,
    )
}
