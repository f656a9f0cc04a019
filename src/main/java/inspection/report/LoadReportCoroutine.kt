package inspection.report

import app.scope.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadReportCoroutine(private val viewModel: InspectionReportViewModel) {
    suspend fun CoroutineScope.run() {
        // launchIn returns at once, and collection lives in viewModelScope, so run() does not wait
        // for reports.
        viewModel.inspectionReportUseCase.getReport()
            .onEach(DateRules(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
