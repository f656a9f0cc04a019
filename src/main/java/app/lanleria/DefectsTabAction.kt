/*
 * Switches the defect-list dialog's tab and logs the choice: index 0 selects tab 0 with the truck
 * event, and every other index selects tab 1 with the trailer event.
 */
package app.lanleria

import androidx.compose.runtime.MutableIntState
import com.caltafen.core.utils.AnalyticsEvents
import app.caltevik.DefectsViewModel

class DefectsTabAction(
    private val selectedTabIndex: MutableIntState,
    private val screenModel: DefectsViewModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Negative or larger indexes also take the trailer branch.
        when (caseIndex) {
            0 -> {
                selectedTabIndex.intValue = 0
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.Dialog.DefectList.truckDefects)
            }

            else -> {
                selectedTabIndex.intValue = 1
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.Dialog.DefectList.trailerDefects)
            }
        }
    }
}
