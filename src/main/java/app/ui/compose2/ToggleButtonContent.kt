package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers

/**
 * Passes every argument, in the same order, unchanged to CertifyStatusRow.
 */
@Composable fun ToggleButtonContent(overlap: Boolean, offset: Boolean, modifier: Modifier, certify: Boolean, enabled: Boolean, onTap: () -> Unit) {
  ComposeHelpers.CertifyStatusRow(overlap, offset, modifier, certify, enabled, onTap, currentComposer, 0, 0)
}
