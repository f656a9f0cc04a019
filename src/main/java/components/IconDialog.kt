package components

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A question under a tinted icon, with its two answers. */
@Composable
fun IconDialog(
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    icon: Painter,
    message: String,
    iconTint: Color,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = LocalAppColors.current.accent) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText, color = LocalAppColors.current.textHint) } },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(icon, "", Modifier.size(56.dp), colorFilter = ColorFilter.tint(iconTint))
                Text(message, Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
            }
        },
        containerColor = LocalAppColors.current.surface,
    )
}
