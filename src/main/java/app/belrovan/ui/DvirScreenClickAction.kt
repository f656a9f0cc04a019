/*
 * Switches the log day's tab and sends the matching analytics event, with one action instance per
 * tab code.
 */
package app.belrovan.ui

import androidx.compose.runtime.MutableState
import com.caltafen.core.utils.AnalyticsEvents

/** The log day's tabs: code 4 selects Main, 5 Logs, 6 DVIR. */
class DvirScreenClickAction(
    private val viewModel: DvirViewModel,
    private val selectedTab: MutableState<Int>,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        // Code 4 gives index 0 (Main) and 6 gives 2 (DVIR); the else branch below also sends the
        // DVIR event for any code other than 4 or 5.
        selectedTab.value = code - 4
        viewModel.analiticsHelper.send(
            when (code) {
                4 -> AnalyticsEvents.DocumentsPage.mainButton
                5 -> AnalyticsEvents.DocumentsPage.logsbutton
                else -> AnalyticsEvents.DocumentsPage.dvirButton
            }
        )
    }
}
