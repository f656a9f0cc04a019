/*
 * Requests a "pdf" inspection report for the given address and passes each emitted state to
 * DataStateCollector.
 */
package app.ui.sendlogs

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.InspectionData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun sendInspectionReport(
    viewModel: SendLogViewModel, inspectionData: InspectionData,
) {
    // launchIn starts collecting in screenModelScope and returns at once; upstream exceptions stop
    // inside the empty catch instead of reaching the scope.
    viewModel.reportUseCase.invoke("pdf", inspectionData)
        .let { it as kotlinx.coroutines.flow.Flow<com.caltafen.domain.model.DataState<*>> }.onEach(DataStateCollector(viewModel))
        .catch { }
        .launchIn(viewModel.screenModelScope)
}
