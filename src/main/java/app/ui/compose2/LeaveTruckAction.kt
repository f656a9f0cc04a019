package app.ui.compose2

import android.content.Context
import app.dashboard.HomeViewModel
import com.caltafen.core.utils.AnalyticsEvents
import eld.util.LeaveTruckHelper
import eld.util.isNetworkConnected

// Leave-truck click: shows the offline warning without a network, otherwise reports the click and leaves the truck.
class LeaveTruckAction(private val context: Context, private val viewModel: HomeViewModel, private val leaveTruckHelper: LeaveTruckHelper, private val s: Int) : () -> Unit {
    override fun invoke() {
        // Offline, only the warning is raised: no analytics event is sent and leaveTruck is not
        // called.
        if (!isNetworkConnected(context)) {
            viewModel.offlineWarning.value = true
        } else {
            viewModel.analytics.send(AnalyticsEvents.Homepage.leaveTruckButton)
            leaveTruckHelper.leaveTruck()
        }
    }
}
