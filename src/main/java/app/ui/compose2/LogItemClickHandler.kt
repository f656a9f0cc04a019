/*
 * Handles the annotate action on a log entry. It clears the dialog flag, hands the log to the
 * annotate callback, then sends an analytics event.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper

class LogItemClickHandler(
    val onLogItemClicked: MutableState<Boolean>,
    val onAnnotateTap: (Log) -> Unit,
    val analiticsHelper: AnaliticsHelper,
    // Call site index; every variant behaves the same
    val variant: Int,
) : Function1<Log, Unit> {
    override fun invoke(log: Log) {
        // The flag is cleared before the callback runs.
        onLogItemClicked.value = false
        onAnnotateTap(log)
        analiticsHelper.send(AnalyticsEvents.Homepage.Dialog.LogInfo.annotateButton)
    }
}
