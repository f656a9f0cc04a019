/*
 * Click handler usable as a plain function: each call sets the shared clicked flag to true, then
 * sends the homepage log-item analytics event.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.repository.AnaliticsHelper

class LogItemClickAction(
    private val onLogItemClicked: MutableState<Boolean>,
    private val analiticsHelper: AnaliticsHelper
) : () -> Unit {

    override fun invoke() {
        onLogItemClicked.value = true
        analiticsHelper.send(AnalyticsEvents.Homepage.logItem)
    }
}
