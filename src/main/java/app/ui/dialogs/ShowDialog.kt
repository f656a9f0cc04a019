package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalAppColors

/**
 * A notice with an icon, a title and a message (and any further content), with a positive and, when
 * it has a text, a negative button. A required notice can't be closed by back or a tap outside.
 */
@Composable
fun showDialog(
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    icon: Painter,
    title: String,
    negativeButtonText: String = "",
    iconTint: Color = Color.Unspecified,
    message: String = "",
    content: (@Composable () -> Unit)? = null,
    iconSize: Dp = 56.dp,
    isRequired: Boolean = false,
) {
    AlertDialog(
        onDismissRequest = { if (!isRequired) onNegativeClick() },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(positiveButtonText, color = LocalAppColors.current.accent) } },
        dismissButton = if (negativeButtonText.isNotEmpty()) {
            { TextButton(onClick = onNegativeClick) { Text(negativeButtonText, color = LocalAppColors.current.textHint) } }
        } else null,
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(painter = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(iconSize))
                Text(title, modifier = Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                if (message.isNotEmpty()) Text(message, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
                content?.invoke()
            }
        },
        containerColor = LocalAppColors.current.surface,
        properties = DialogProperties(dismissOnBackPress = !isRequired, dismissOnClickOutside = !isRequired),
    )
}
