package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.LocalAppColors

/**
 * The app's confirmation dialog: the content (scrolling when long) over a dismiss and a confirm
 * button.
 */
@Composable
fun renderConfirmDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAppColors.current.surface,
    confirmButtonText: String = stringResource(2131886265),
    dismissButtonText: String = stringResource(2131886206),
    dismissTextColor: Color? = null,
    dismissButtonColor: Color? = null,
    onConfirm: () -> Unit,
    showOnlyConfirm: Boolean = false,
    content: @Composable () -> Unit
) {
    // showOnlyConfirm leaves the dialog a single button, the one that closes it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = modifier, color = backgroundColor) {
            Column(Modifier.padding(16.dp)) {
                Box(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(vertical = 12.dp)) { content() }
                Row(Modifier.fillMaxWidth().height(48.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.textButtonColors(backgroundColor = dismissButtonColor ?: Color.Transparent),
                    ) { Text(dismissButtonText, color = dismissTextColor ?: LocalAppColors.current.textHint) }
                    if (!showOnlyConfirm) {
                        Button(
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.accent),
                        ) { Text(confirmButtonText, color = Color.White) }
                    }
                }
            }
        }
    }
}
