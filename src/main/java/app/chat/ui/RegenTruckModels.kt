/*
 * Draws one selectable row per truck make for the regeneration; the row and its radio button both
 * write the make into RegenViewModel.selectedModel, so at most one row shows checked.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** One truck make of the regeneration's list; a tap selects it. */
@Composable
fun TruckModelItem(model: TruckModel, viewModel: RegenViewModel) {
    Row(
        Modifier.fillMaxWidth().clickable { viewModel.selectedModel.value = model }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(viewModel.selectedModel.value == model, { viewModel.selectedModel.value = model })
        // Shows the enum name with only its first letter capitalized, e.g. FREIGHTLINER becomes
        // Freightliner.
        Text(model.name.lowercase().replaceFirstChar { it.uppercase() }, color = LocalAppColors.current.textPrimary)
    }
}
