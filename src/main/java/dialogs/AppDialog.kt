package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/**
 * The app's dialog: the content, a dismiss button and, unless hidden, a confirm button. Back and
 * a tap outside act as the dismiss button.
 */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: String = "Confirm",
    dismissText: String = "Cancel",
    hideConfirmButton: Boolean = false,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (!hideConfirmButton) {
                TextButton(onClick = onConfirm) { Text(confirmText, color = LocalAppColors.current.accent) }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(dismissText, color = LocalAppColors.current.textHint) }
        },
        text = content,
        containerColor = LocalAppColors.current.surface,
    )
}
