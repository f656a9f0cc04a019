package app.ui.compose2

import app.ble.BleListener
import app.dashboard.HomeViewModel
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.MainActivity

// ELD button click: handled by the host activity, then reported to analytics.
class EldButtonAction(private val bleListener: BleListener, private val viewModel: HomeViewModel, private val s: Int) : () -> Unit {
    override fun invoke() {
        (bleListener as MainActivity).onEldButtonClicked()
        viewModel.analytics.send(AnalyticsEvents.Homepage.eldButton)
    }
}
