/*
 * Composable that passes its arguments straight through to SignedStatusRow, in the same order.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun TapButtonContent(overlap: Boolean, offset: Boolean, modifier: Modifier, certify: Boolean, onTap: () -> Unit) {
  app.ui.timer.SignedStatusRow(overlap, offset, modifier, certify, onTap)
}
