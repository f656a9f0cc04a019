/*
 * Opens the defect-list dialog for the caller's case. It picks the starting tab and copies each
 * unit and trailer defect's saved checked flag into its dialog checkbox. Only then does it show
 * the dialog and send one analytics event.
 */
package app.lanleria

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.caltafen.core.utils.AnalyticsEvents
import app.caltevik.DefectsViewModel

class DefectsDialogAction(
    private val selectedTabIndex: MutableIntState,
    private val screenModel: DefectsViewModel,
    private val showDefectsListDialog: MutableState<Boolean>,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Each call site picks the tab that opens and the analytics event that is sent.
        selectedTabIndex.intValue = when (caseIndex) {
            // Index 0, 2, 4 or 5 opens tab 1 and any other index opens tab 0; index 2, for
            // example, opens tab 1 but still sends the truck event below.
            0, 2, 4, 5 -> 1
            else -> 0
        }
        // Items are changed in place, and map returns a new list that is assigned back to the
        // state.
        screenModel.unitDefects.value = screenModel.unitDefects.value.map {
            it.checkedDialog = it.checked
            it
        }
        screenModel.trailerDefects.value = screenModel.trailerDefects.value.map {
            it.checkedDialog = it.checked
            it
        }
        showDefectsListDialog.value = true
        val event = when (caseIndex) {
            0, 4 -> AnalyticsEvents.CreateDvirPage.trailerDefectsButton
            else -> AnalyticsEvents.CreateDvirPage.truckDefectsButton
        }
        screenModel.analiticsHelper.send(event)
    }
}
