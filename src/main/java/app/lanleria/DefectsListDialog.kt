package app.lanleria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import app.state.runtime.ActionDispatcher
import app.state.runtime.uncheckedCast
import androidx.compose.runtime.internal.composableLambdaInstance
import app.belrovan.ui.ListItemRenderer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.caltevik.DefectsViewModel
import app.theme.LocalAppColors

/**
 * The defects list (the form's defect rows open it): truck and trailer tabs, a row per defect
 * ticked in the dialog's own flag, Save to keep the ticks; closing drops them.
 */
@Composable
fun DefectsListDialog(viewModel: DefectsViewModel, selectedTab: MutableIntState, shown: MutableState<Boolean>) {
    Dialog(onDismissRequest = { shown.value = false }) {
        Column(Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(12.dp))) {
            TabRow(selectedTab.intValue) {
                Tab(selectedTab.intValue == 0, DefectsTabAction(selectedTab, viewModel, 0), text = { Text("Truck defects") })
                Tab(selectedTab.intValue == 1, DefectsTabAction(selectedTab, viewModel, 1), text = { Text("Trailer defects") })
            }
            val defects = (if (selectedTab.intValue == 0) viewModel.unitDefects else viewModel.trailerDefects).value
            LazyColumn(Modifier.heightIn(max = 420.dp)) {
                // The first commit's defect rows (ListItemRenderer kind 2).
                items(defects.size, itemContent = composableLambdaInstance(910774267, true, ListItemRenderer(defects, selectedTab, viewModel, 2)).uncheckedCast())
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton({ shown.value = false }) { Text("Cancel") }
                // The first commit's Save (ActionDispatcher case 2).
                TextButton(ActionDispatcher(2, viewModel, shown).uncheckedCast()) { Text("Save") }
            }
        }
    }
}

/** A tap on a defect's row ticks or unticks it, as its box does. */
class ToggleDefectAction(
    private val selectedTab: MutableIntState,
    private val viewModel: DefectsViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val defects = (if (selectedTab.intValue == 0) viewModel.unitDefects else viewModel.trailerDefects).value
        DefectCheckedUpdater(selectedTab, viewModel, index).invoke(defects[index].checkedDialog != true)
    }
}
