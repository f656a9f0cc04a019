/*
 * Turns the use case's report states into the view model's reports and isLoading values. Each
 * emitted state updates them in arrival order.
 */
package inspection.report

import cafe.adriel.voyager.core.model.screenModelScope as viewModelScope
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadReportCoroutine(private val viewModel: InspectionReportViewModel) {
    suspend fun CoroutineScope.run() {
        // run returns right after launching, because the collection runs in the view model's scope
        // rather than the calling scope.
        viewModel.inspectionReportUseCase.getReport()
            .onEach { state ->
                // The reports replace the list once they arrive; any outcome but loading ends it.
                if (state is DataState.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.reports.value = state.data as List<Report>
                }
                viewModel.isLoading.value = state is DataState.Loading
            }
            .launchIn(viewModel.viewModelScope)
    }
}
