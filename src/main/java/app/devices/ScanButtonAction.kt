/*
 * Button callbacks for the ELD search dialog. Kind 0 stops scanning and hides the dialog. Other
 * kinds log the press, restart the scan, count repeated presses toward the connect-issue dialog
 * and send an analytics event.
 */
package app.devices

import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.utils.AnalyticsEvents as Analytics
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.MainActivity

class ScanButtonAction(
    private val kind:Int,
    private val viewModel:DriverLoginViewModel
):() -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.scanManager.stopScan()
                MainActivity.showEldSearchDialog.value = false
            }
            else -> {
                val model = viewModel
                model.logUseCase.appendText(
                    "Scan button pressed", LogUseCase.Type.Eld
                )

                val bleScanManager = model.scanManager
                // Any device already in either list resets the press count, so the issue dialog
                // only follows presses made while both lists are empty.
                if (bleScanManager.newDevices.isNotEmpty() || bleScanManager.lastConnectedDevices.isNotEmpty()) {
                    model.scanPressCount = 0
                }
                bleScanManager.startScan()

                // Presses count at most once per 5 seconds; the fourth one opens the connect issue dialog
                if (ApiTime.plusCountTime <= System.currentTimeMillis()) {
                    // ApiTime.plusCountTime is shared static state: a press at t=0 sets it to
                    // 5000, a press at 3000 is not counted, and one at 5000 is.
                    ApiTime.plusCountTime = System.currentTimeMillis() + 5000
                    model.scanPressCount++

                    if (model.scanPressCount == 4) {
                        model.scanPressCount = 0
                        model.showConnectIssueDialog.value = true
                    }
                }
                val searchButton = Analytics.Global.Dialogs.EldSearch.searchButton
                model.analytics.send(searchButton)
            }
        }
    }
}
