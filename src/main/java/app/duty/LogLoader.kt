/*
 * Publishes the screen model's log as the view model's selected log, then starts loading daily
 * logs for that log's date, which comes from converting logId with the view model's preferences
 * and formatting it ddmmyyyy.
 */
package app.duty

import androidx.lifecycle.viewModelScope
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogLoader(
    private val viewModel: DutyViewModel,
    private val state: PrivoNixScreenModel,
) {
    fun invoke(scope: CoroutineScope) {
        val currentLog = state.log
        val localDate = state.logId.datetime(viewModel.preferences).ddmmyyyy()
        viewModel.selectedLogState.value = currentLog
        viewModel.viewModelScope.launch(block = LoadDailyLogsCoroutine(viewModel, localDate))
    }
}
