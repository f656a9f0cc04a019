/*
 * Picks the layout for one log entry by mode. A mode of 0 renders LogEntryRow, and any other value
 * renders LogEntryCard. Both receive the same arguments in the same order, so mode is the only
 * difference.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltafen.domain.model.Log

@Composable fun LogEditorContent(mode: Int, modifier: Modifier, log: Log, label: String, isEnabled: Boolean, isSelected: Boolean, isEditable: Boolean, isLastItem: Boolean, showDetails: Boolean, onValueChange: (String) -> Unit, onInfoClick: () -> Unit, detailsFocused: Boolean) {
  when (mode) {
    0 -> app.ui.logs.LogEntryRow(log, label, onInfoClick, onValueChange, modifier, isEnabled, isSelected, isEditable, isLastItem, showDetails, detailsFocused)
    else -> app.ui.logs.LogEntryCard(log, label, onInfoClick, onValueChange, modifier, isEnabled, isSelected, isEditable, isLastItem, showDetails, detailsFocused)
  }
}
