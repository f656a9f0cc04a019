package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/** A dialog holding [content] with a confirm answer and, when [showDismissButton], a dismiss one. */
@Composable
fun AppAlertDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String = "OK",
    dismissText: String = "Cancel",
    showDismissButton: Boolean = false,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = LocalAppColors.current.accent) } },
        dismissButton = if (showDismissButton) {
            { TextButton(onClick = onDismiss) { Text(dismissText, color = LocalAppColors.current.textHint) } }
        } else null,
        text = content,
        containerColor = LocalAppColors.current.surface,
    )
}
