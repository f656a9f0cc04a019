/*
 * Draws a dialog's body on a Material Surface: an optional title, a scrolling content box, an
 * optional divider, then either a loading spinner or a row of up to two buttons. Every colour,
 * size and shape comes from the arguments. Null button colours fall back to the theme.
 */
package dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/**
 * The body of DutyGraphUtils.renderConfirmDialog, in the order it passes its arguments: title, the
 * content (scrolling when long), a divider and the dismiss and confirm buttons; a spinner in place
 * of the buttons while loading.
 */
@Composable
fun ConfirmDialogContent(
    backgroundColor: Color,
    scrollState: ScrollState,
    title: (@Composable () -> Unit)?,
    isLoading: Boolean,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissColor: Color?,
    confirmColor: Color?,
    dismissText: String,
    onDismiss: () -> Unit,
    showConfirmButton: Boolean,
    showDismissButton: Boolean,
    showDivider: Boolean,
    buttonHeight: Dp,
    modifier: Modifier,
    shape: Shape,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, shape = shape, color = backgroundColor, contentColor = contentColor, border = border, elevation = elevation) {
        Column(Modifier.padding(16.dp)) {
            title?.invoke()
            // weight(1f, fill = false) lets the content be as tall as it needs but no taller than
            // the space left after the title and buttons. Long content therefore scrolls inside
            // scrollState while the buttons stay in view.
            Box(Modifier.weight(1f, fill = false).verticalScroll(scrollState).padding(vertical = 12.dp)) { content() }
            if (showDivider) Divider()
            // While loading, the spinner replaces the whole button row, so neither onConfirm nor
            // onDismiss can be tapped until isLoading turns false.
            if (isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                // Each shown button has weight 1f: two buttons split the row's width equally and
                // one fills it. With both hidden, the row still takes buttonHeight.
                Row(Modifier.fillMaxWidth().height(buttonHeight), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (showDismissButton) {
                        TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                            Text(dismissText, color = dismissColor ?: LocalAppColors.current.textHint)
                        }
                    }
                    if (showConfirmButton) {
                        // The confirm label is always white, whatever confirmColor is.
                        Button(
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(backgroundColor = confirmColor ?: LocalAppColors.current.accent),
                        ) { Text(confirmText, color = Color.White) }
                    }
                }
            }
        }
    }
}
