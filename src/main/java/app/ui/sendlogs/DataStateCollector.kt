/*
 * Maps each state that the inspection-report flow emits onto the send-logs screen. Loading sets
 * isSending, which shows the progress dialog, and Error clears it. Success clears it, shows a
 * toast and launches back navigation in the screen model's scope.
 */
package app.ui.sendlogs

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DataState
import com.dralator.app.App
import kotlinx.coroutines.launch
import eld.util.showToast

class DataStateCollector(
    private val viewModel: SendLogViewModel,
) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(value: DataState<*>) {
        when (value) {
            is DataState.Success -> {
                App.context!!.showToast("Successfully sent")
                viewModel.isSending.value = false
                viewModel.screenModelScope.launch { awaitNavigation(viewModel) }
            }

            is DataState.Error -> {
                viewModel.isSending.value = false
            }

            is DataState.Loading -> {
                viewModel.isSending.value = true
            }
        }
    }
}
