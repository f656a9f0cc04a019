package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.AppDialog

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
    AppDialog(
        onPositiveClick, confirmText = positiveButtonText, dismissText = negativeButtonText, cancelable = !isRequired,
        onDismiss = onNegativeClick, showDismissButton = negativeButtonText.isNotEmpty(),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(iconSize))
            if (title.isNotEmpty()) Text(title, modifier = Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            if (message.isNotEmpty()) Text(message, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
            content?.invoke()
        }
    }
}
