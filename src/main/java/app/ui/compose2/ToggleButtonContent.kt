/*
 * Composable that passes all its arguments, including enabled, unchanged to CertifyStatusRow.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun ToggleButtonContent(overlap: Boolean, offset: Boolean, modifier: Modifier, certify: Boolean, enabled: Boolean, onTap: () -> Unit) {
  app.ui.timer.CertifyStatusRow(overlap, offset, modifier, certify, enabled, onTap)
}
