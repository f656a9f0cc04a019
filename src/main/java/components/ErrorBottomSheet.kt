/*
 * Shows caller content in a modal bottom sheet in the theme background colour, with a full-width
 * row of buttons below it. The one dismiss callback answers both the sheet's own dismiss request
 * and the text button, so a swipe and a tap end the same way. The confirm button is drawn only
 * when isConfirm is false.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/**
 * A bottom sheet holding [content] over a dismiss button and, unless [isConfirm] makes it a notice
 * only, a confirm button enabled by [isEnable]. Swiping it away dismisses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorBottomSheet(
    dismiss: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String = "OK",
    dismissText: String = "Cancel",
    isConfirm: Boolean = false,
    confirm: () -> Unit,
    isEnable: Boolean = true,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = dismiss, containerColor = LocalAppColors.current.background) {
        // The caller's modifier goes on this inner column, not on the sheet itself.
        Column(modifier) {
            content()
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Both buttons carry weight 1f, so together they split the row equally. When the
                // confirm button is left out, the dismiss button takes the whole width.
                TextButton(onClick = dismiss, modifier = Modifier.weight(1f)) {
                    Text(dismissText, color = LocalAppColors.current.textPrimary)
                }
                if (!isConfirm) {
                    // With isEnable false the button is drawn disabled, and a tap does not call
                    // confirm.
                    Button(
                        onClick = confirm,
                        enabled = isEnable,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent),
                    ) {
                        Text(confirmText, color = LocalAppColors.current.onAccent)
                    }
                }
            }
        }
    }
}
