package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A message over the screen with one action button ([actionText]); shown while [visible]. */
@Composable
fun ActionBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    actionText: String,
    visible: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    AppAlertDialog(onDismiss = onDismiss, modifier = modifier, confirmText = actionText, onConfirm = onClick) {
        Column {
            if (title.isNotEmpty()) {
                Text(title, modifier = Modifier.padding(bottom = 8.dp), color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.SemiBold)
            }
            content()
        }
    }
}
