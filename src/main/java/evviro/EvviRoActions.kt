/*
 * Wraps one of two actions as a function value: kind 0 hides the view model's dialog, and any
 * other kind starts back navigation and sends the back-button analytics event.
 */
package evviro

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.launch

class EvviRoActions(private val viewModel: EvviRoViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> dismissDialog()
            else -> sendBackEvent()
        }
    }

    private fun dismissDialog() {
        viewModel.showDialog.value = false
    }

    private fun sendBackEvent() {
        // The launch returns at once, so the analytics send below does not wait for navigation to
        // finish.
        viewModel.screenModelScope.launch {
            viewModel.navigator.navigateBack()
        }
        viewModel.eventChannel.send(AnalyticsEvents.EvviRoPage.backButton)
    }
}
