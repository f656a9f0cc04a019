package dialogs

import androidx.compose.runtime.Composable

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
) = app.ui.components.AppDialog(
    onConfirm, confirmText = confirmText, dismissText = dismissText, cancelable = true, onDismiss = onDismissRequest,
    showConfirmButton = !hideConfirmButton, content = content,
)
