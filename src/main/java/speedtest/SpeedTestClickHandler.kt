/*
 * Handles clicks on the speed test page, with the action picked by kind. Kind 0, which the
 * secondary constructor uses, stops the current test and calls the screen's retry action, or
 * navigates back when there is none. Kind 1 logs a back-button analytics event, then retries or
 * goes back without stopping the test. Any other kind starts a download from the screen's host.
 */
package speedtest

import cafe.adriel.voyager.core.model.screenModelScope

import com.caltafen.core.utils.AnalyticsEvents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedTestClickHandler(
    private val viewModel: SpeedTestViewModel,
    private val screen: SpeedTestScreen,
    private val kind: Int,
) : () -> Unit {

    constructor(screen: SpeedTestScreen, viewModel: SpeedTestViewModel) : this(viewModel, screen, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                screen.retryAction?.let {
                    viewModel.runSpeedTest()
                    it()
                } ?: run {
                    viewModel.screenModelScope.launch {
                        viewModel.appNavigator.navigateBack()
                    }
                }
            }

            1 -> {
                viewModel.analiticsHelper.send(AnalyticsEvents.CheckNetworkPage.backButton)
                screen.retryAction?.let {
                    it()
                } ?: run {
                    viewModel.screenModelScope.launch {
                        viewModel.appNavigator.navigateBack()
                    }
                }
            }

            else -> {
                val host = screen.host
                viewModel.screenModelScope.launch(Dispatchers.IO) {
                    // isRunning is set before the download starts so that the page's button is
                    // disabled and the listener accepts progress reports.
                    viewModel.isRunning.value = true
                    viewModel.speedTestRunner.startDownload(host)
                }
                viewModel.analiticsHelper.send(AnalyticsEvents.CheckNetworkPage.checkNetworkButton)
            }
        }
    }
}
