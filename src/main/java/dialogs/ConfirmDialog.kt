package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalAppColors

/**
 * A question with an icon and two answers; one that is not cancelable closes only through its
 * buttons.
 */
@Composable
fun ConfirmDialog(
    dismissButtonText: String,
    confirmButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    painter: Painter,
    description: String,
    isCancelable: Boolean = true,
) {
    AlertDialog(
        onDismissRequest = { if (isCancelable) onDismiss() },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButtonText, color = LocalAppColors.current.accent) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissButtonText, color = LocalAppColors.current.textHint) } },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painter, contentDescription = "", modifier = Modifier.size(56.dp))
                Text(description, modifier = Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
            }
        },
        containerColor = LocalAppColors.current.surface,
        properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelable),
    )
}

/** A dialog holding [content] over its two answers; a tap outside closes it when [dismissOnClickOutside]. */
@Composable
fun ConfirmDialog(
    confirmText: String,
    dismissText: String = "Cancel",
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = LocalAppColors.current.accent) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText, color = LocalAppColors.current.textHint) } },
        text = { Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) { content() } },
        containerColor = LocalAppColors.current.surface,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    )
}

/** [content] over Send and Cancel. */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, content: @Composable () -> Unit) =
    ConfirmDialog("Send", onConfirm = onConfirm, onDismiss = onDismiss, content = content)
