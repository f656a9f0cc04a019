package app.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** A notice with an icon, a message and one button; a cancelable one also closes on back or a tap outside. */
@Composable
fun MessageDialog(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    icon: Painter,
    message: String,
    cancelable: Boolean,
) = showDialog(buttonText, onButtonClick, onDismiss, icon, title, message = message, isRequired = !cancelable)

/** A message with one answer ([confirmText]); back and an outside tap close it too. */
@Composable
fun MessageDialog(confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit, icon: Painter, message: String) =
    MessageDialog("", confirmText, onConfirm, onDismiss, icon, message, true)
