package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers

/**
 * Passes every argument, in the same order, unchanged to SignedStatusRow.
 */
@Composable fun TapButtonContent(overlap: Boolean, offset: Boolean, modifier: Modifier, certify: Boolean, onTap: () -> Unit) {
  ComposeHelpers.SignedStatusRow(overlap, offset, modifier, certify, onTap, currentComposer, 0, 0)
}
