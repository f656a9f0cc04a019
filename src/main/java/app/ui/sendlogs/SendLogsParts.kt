/*
 * Provides the send-logs screen's title bar and the question text of its send confirmation dialog,
 * both tied to that screen's view model or orientation.
 */
package app.ui.sendlogs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.ScreenTopBar

/** The screen's title bar; back is SendLogsBackAction's navigation (kind 1). */
@Composable
fun SendLogsTopBar(viewModel: SendLogViewModel) {
    // A new SendLogsBackAction bound to this viewModel is built on each recomposition.
    ScreenTopBar("Send logs", onBack = SendLogsBackAction(1, viewModel))
}

/** The send dialog's question. */
@Composable
fun ConfirmDialogContent(isLandscape: Boolean) {
    // Padding is 8 dp in landscape and 16 dp otherwise, and wrapped lines stay centred.
    Text(
        "Send your logs to this e-mail address?",
        modifier = Modifier.padding(if (isLandscape) 8.dp else 16.dp),
        textAlign = TextAlign.Center,
    )
}
