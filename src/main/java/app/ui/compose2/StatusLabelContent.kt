/*
 * Chooses the row size by mode. A mode of 0 draws LargeInfoRow, and every other value draws
 * InfoRow, with both receiving the same arguments in the same order.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun StatusLabelContent(mode: Int, modifier: Modifier, label: Int, value: String, state: Boolean?, enabled: Boolean, time: Long, icon: Int, error: Boolean, focused: Boolean) {
  when (mode) {
    0 -> com.caltafen.compose.util.LargeInfoRow(modifier, label, value, state, enabled, time, icon, error, focused)
    else -> com.caltafen.compose.util.InfoRow(modifier, label, value, state, enabled, time, icon, error, focused)
  }
}
