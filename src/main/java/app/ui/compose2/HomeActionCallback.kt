/*
 * Turns one home-screen click into a state update plus one analytics event, with the branch fixed
 * by s at construction. The single state holder is written as a Boolean flag for s 0..3 but cast
 * to DashboardState for any other s, so callers must pass the holder their index expects or the
 * cast throws.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.dashboard.DashboardState
import app.dashboard.HomeViewModel
import com.caltafen.core.utils.AnalyticsEvents

// Home screen clicks: s = 0..3 opens the co-driver dialog, s = 4 selects the latest diagnostic
// (event code 3), any other s selects the latest malfunction (event code 1).
class HomeActionCallback(private val state: MutableState<Any?>, private val viewModel: HomeViewModel, private val s: Int) : () -> Unit {
    override fun invoke() {
        when (s) {
            0, 1, 2, 3 -> {
                state.value = true
                viewModel.analytics.send(AnalyticsEvents.Homepage.codriverButton)
            }
            4 -> {
                val dashboardState = state.value as DashboardState
                // Latest entry by start_date among code-3 entries; null when the list is null or
                // has no match.
                viewModel.logState.value = dashboardState.appMalfunctions?.filter { it.event_code == 3 }?.maxByOrNull { it.start_date }
                viewModel.analytics.send(AnalyticsEvents.Homepage.diagnosticButton)
            }
            else -> {
                val dashboardState = state.value as DashboardState
                viewModel.dateState.value = dashboardState.appMalfunctions?.filter { it.event_code == 1 }?.maxByOrNull { it.start_date }
                viewModel.analytics.send(AnalyticsEvents.Homepage.malfunctionButton)
            }
        }
    }
}
