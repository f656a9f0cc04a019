/*
 * Maps an index to a click callback on DrivingScreenModel: some indices change duty status, some
 * continue driving, 11 and 12 report a weigh station open or closed, and any other value toggles
 * the expanded panel with a timed collapse.
 */
package app.ui.popup

import bleScan.ReportType
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Click handler for the driving screen; index selects the action.
class DrivingClickAction(private val screenModel: DrivingScreenModel, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            // Index 0, the one DrivingCompactButton passes, does nothing on click.
            0 -> {}
            2, 4, 7, 9, 10 -> screenModel.changeStatus()
            1 -> screenModel.changeStatus()
            3, 5, 6, 8 -> screenModel.autoOnDuty.continueDriving()
            11 -> {
                val model = screenModel
                // The popup is hidden before the report is sent; sendEvent launches the report and
                // returns without waiting for it.
                model.isShowingPopup.value = false
                model.sendEvent(ReportType.WeighStation.code, "open")
            }
            12 -> {
                val model2 = screenModel
                model2.isShowingPopup.value = false
                model2.sendEvent(ReportType.WeighStation.code, "closed")
            }
            else -> {
                val model = screenModel
                // While the popup shows, a tap only dismisses it and leaves the expanded state and
                // timer alone.
                if (model.isShowingPopup.value) {
                    model.isShowingPopup.value = false
                } else {
                    model.isExpanded.value = !model.isExpanded.value
                    // Cancelling the old job means only the latest tap's 10-second timer collapses
                    // the panel; taps at 0 s and 6 s collapse it at 16 s, not 10 s.
                    model.pendingJob?.cancel(null)
                    model.pendingJob = model.screenModelScope.launch {

                        delay(10000L)
                        if (isActive) {
                            model.isExpanded.value = false
                        }
                    }
                }
            }
        }
    }
}
