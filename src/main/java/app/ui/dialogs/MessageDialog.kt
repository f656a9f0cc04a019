package app.ui.dialogs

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
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onButtonClick) { Text(buttonText, color = LocalAppColors.current.accent) } },
        title = if (title.isNotEmpty()) ({ Text(title) }) else null,
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = icon, contentDescription = "", modifier = Modifier.size(56.dp))
                Text(message, modifier = Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
            }
        },
        containerColor = LocalAppColors.current.surface,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    )
}

/** A message with one answer ([confirmText]); back and an outside tap close it too. */
@Composable
fun MessageDialog(confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit, icon: Painter, message: String) =
    MessageDialog("", confirmText, onConfirm, onDismiss, icon, message, true)
