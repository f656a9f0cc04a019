package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.dialogs.showDialog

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
) = showDialog(confirmText, onConfirm, onDismiss, icon, "", dismissText, iconTint, message)
