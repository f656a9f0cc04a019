package app.ui.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalAppColors

/**
 * The app's confirmation dialog: the content (scrolling when long) over a dismiss and a confirm
 * button.
 */
@Composable
fun renderConfirmDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = LocalAppColors.current.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    confirmButtonText: String = stringResource(2131886265),
    dismissButtonText: String = stringResource(2131886206),
    confirmColor: Color? = null,
    dismissTextColor: Color? = null,
    dismissButtonColor: Color? = null,
    showDivider: Boolean = false,
    isDismissible: Boolean = true,
    onConfirm: () -> Unit,
    showOnlyConfirm: Boolean = false,
    showDismissButton: Boolean = true,
    usePlatformDefaultWidth: Boolean = true,
    isLoading: Boolean = false,
    properties: DialogProperties? = null,
    title: (@Composable () -> Unit)? = null,
    buttonHeight: Dp = 48.dp,
    content: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    // Explicit properties replace usePlatformDefaultWidth entirely.
    val dialogProperties = properties ?: DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
    // isDismissible gates only back presses and outside taps. The dismiss button still
    // gets the raw onDismiss.
    val onDismissRequest = remember(onDismiss, isDismissible) {
        { if (isDismissible) onDismiss() }
    }
    // showOnlyConfirm leaves the dialog a single button, the one that closes it.
    Dialog(onDismissRequest = onDismissRequest, properties = dialogProperties) {
        ConfirmDialogContent(
            backgroundColor, scrollState, title, isLoading, confirmButtonText, onConfirm,
            dismissTextColor, dismissButtonColor, confirmColor, dismissButtonText, onDismiss, !showOnlyConfirm,
            showDismissButton, showDivider, buttonHeight, modifier, shape, contentColor,
            border, elevation, content
        )
    }
}

/** The confirmation dialog's body: title, content, divider and buttons; a spinner while loading. */
@Composable
private fun ConfirmDialogContent(
    backgroundColor: Color,
    scrollState: ScrollState,
    title: (@Composable () -> Unit)?,
    isLoading: Boolean,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissTextColor: Color?,
    dismissButtonColor: Color?,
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
            Box(Modifier.weight(1f, fill = false).verticalScroll(scrollState).padding(vertical = 12.dp)) { content() }
            if (showDivider) Divider()
            if (isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                Row(Modifier.fillMaxWidth().height(buttonHeight), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (showDismissButton) {
                        TextButton(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.textButtonColors(backgroundColor = dismissButtonColor ?: Color.Transparent),
                        ) { Text(dismissText, color = dismissTextColor ?: LocalAppColors.current.textHint) }
                    }
                    if (showConfirmButton) {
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
