package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
) = AppDialog(onConfirm, modifier, confirmText, dismissText, cancelable = true, onDismiss = onDismiss, showDismissButton = showDismissButton, content = content)
