/*
 * Handles back and dismiss requests on the send-logs screen; the screen passes kind 0 as the
 * progress dialog's dismiss handler.
 */
package app.ui.sendlogs

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.launch

// kind 0 dismisses the sending dialog; any other kind navigates back.
class SendLogsBackAction(
    private val kind: Int,
    private val viewModel: SendLogViewModel,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.isSending.value = false
            }
            else -> {
                // Navigation is launched in screenModelScope because invoke is not a suspend
                // function, so the analytics event is sent without waiting for the navigation.
                viewModel.screenModelScope.launch { awaitNavigation(viewModel) }
                viewModel.analytics.send(AnalyticsEvents.SendLogsToEmailPage.backButton)
            }
        }
    }
}
