package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalAppColors

/**
 * The home screen's dialog: content (and an optional title) over a confirm and a dismiss button,
 * side by side or stacked, either of which may be left out. Back and a tap outside close it only
 * when [cancelable]; a tap outside also needs [dismissOnClickOutside]. A dialog holding a text field
 * sizes itself (usePlatformDefaultWidth false) rather than taking the window's default width.
 */
@Composable
fun AppDialog(
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String = "OK",
    dismissText: String = "Cancel",
    cancelable: Boolean = false,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    stackedButtons: Boolean = false,
    showConfirmButton: Boolean = true,
    showDismissButton: Boolean = true,
    containerColor: Color = Color.Unspecified,
    usePlatformDefaultWidth: Boolean = true,
    title: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val buttons: @Composable () -> Unit = {
        if (showDismissButton) TextButton(onClick = onDismiss) { Text(dismissText, color = LocalAppColors.current.textHint) }
        if (showConfirmButton) TextButton(onClick = onConfirm) { Text(confirmText, color = LocalAppColors.current.accent) }
    }
    AlertDialog(
        onDismissRequest = { if (cancelable) onDismiss() },
        modifier = modifier,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable && dismissOnClickOutside, usePlatformDefaultWidth = usePlatformDefaultWidth),
        confirmButton = {
            if (stackedButtons) Column(horizontalAlignment = Alignment.End) { buttons() }
            else Row(horizontalArrangement = Arrangement.End) { buttons() }
        },
        title = title,
        text = content,
        containerColor = if (containerColor == Color.Unspecified) LocalAppColors.current.surface else containerColor,
    )
}
