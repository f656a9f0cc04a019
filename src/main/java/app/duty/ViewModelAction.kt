/*
 * Maps a tag to one view model operation when invoked: clearing hasChangesState, refetching daily
 * logs, or launching a log refresh in viewModelScope.
 */
package app.duty

import androidx.lifecycle.viewModelScope
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.launch

class ViewModelAction(
    private val viewModel: DutyViewModel,
    private val tag: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (tag) {
            0 -> viewModel.hasChangesState.value = false
            1 -> {
                // Tags 1 and 5 record the back-button event before the fetch starts.
                viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.backButton)
                viewModel.fetchDailyLogs()
            }
            // Tag 2 and every unlisted tag launch the refresh coroutine instead of fetching
            // directly.
            2 -> viewModel.viewModelScope.launch(block = RefreshLogsCoroutine(viewModel))
            // Tags 3, 4 and 6 only refetch and send no analytics.
            3 -> viewModel.fetchDailyLogs()
            4 -> viewModel.fetchDailyLogs()
            5 -> {
                viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.backButton)
                viewModel.fetchDailyLogs()
            }
            6 -> viewModel.fetchDailyLogs()
            else -> viewModel.viewModelScope.launch(block = RefreshLogsCoroutine(viewModel))
        }
    }
}
