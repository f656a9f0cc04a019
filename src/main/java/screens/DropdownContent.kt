/*
 * Draws the adverse-reason picker as a read-only outlined field anchoring an exposed dropdown
 * menu. It shares two states with its caller: text holds the chosen reason and expanded says
 * whether the menu is open. Picking a menu item writes text and closes the menu, while dismissing
 * only closes it.
 */
package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.theme.LocalAppColors
import app.ui.adversereason.AdverseReasonDialog

/**
 * The reason picker's field and menu ([kind] 2): the field shows [text], and picking one of
 * AdverseReasonDialog.REASONS writes it there and closes the menu ([expanded]).
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownContent(val text: MutableState<String>, val expanded: MutableState<Boolean>, val kind: Int) :
    (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.call {
        // menuAnchor and ExposedDropdownMenu are members of ExposedDropdownMenuBoxScope, so they
        // resolve only inside this receiver.
        with(scope) {
            // The empty onValueChange and readOnly mean typing never changes text, so only a menu
            // pick can.
            OutlinedTextField(
                text.value, {}, Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                readOnly = true,
                placeholder = { Text("Select a reason", color = LocalAppColors.current.textHint) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
            )
            // A dismiss, such as a tap outside the menu, clears expanded but leaves the chosen
            // text as it was.
            ExposedDropdownMenu(expanded.value, { expanded.value = false }) {
                for (reason in AdverseReasonDialog.REASONS) {
                    // Each REASONS entry is cast to String, so a non-String entry throws
                    // ClassCastException here.
                    DropdownMenuItem(text = { Text(reason as String) }, onClick = {
                        text.value = reason as String
                        expanded.value = false
                    })
                }
            }
        }
    }
}
