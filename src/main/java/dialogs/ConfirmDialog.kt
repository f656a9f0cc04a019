package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.dialogs.showDialog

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
) = showDialog(confirmButtonText, onConfirm, onDismiss, painter, "", dismissButtonText, message = description, isRequired = !isCancelable)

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
) = app.ui.components.AppDialog(
    onConfirm, confirmText = confirmText, dismissText = dismissText, cancelable = true, onDismiss = onDismiss,
    dismissOnClickOutside = dismissOnClickOutside,
) { Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) { content() } }

/** [content] over Send and Cancel. */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, content: @Composable () -> Unit) =
    ConfirmDialog("Send", onConfirm = onConfirm, onDismiss = onDismiss, content = content)
