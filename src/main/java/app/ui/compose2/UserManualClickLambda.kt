/*
 * Click handler that records the user manual as seen, both in preferences and in UI state, then
 * opens the manual through the view model and sends an analytics event.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.dashboard.HomeViewModel
import com.caltafen.core.utils.AnalyticsEvents

class UserManualClickLambda(
    private val viewModel: HomeViewModel,
    private val userManualSeen: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Every kind value takes the same branch.
        when (kind) {
            else -> {
                viewModel.preferences.saveUserManualSeen(true)
                userManualSeen.value = true
                viewModel.showUserManual()
                viewModel.analytics.send(AnalyticsEvents.Homepage.userManualButton)
            }
        }
    }
}
