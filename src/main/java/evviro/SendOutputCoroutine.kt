package evviro

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.InspectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The inspection transfer of [type] ("outputfile" or "email"): each answer goes to SendResultHandlerJob; a failure closes the progress dialog. */
class SendOutputCoroutine(
    private val viewModel: EvviRoViewModel,
    private val type: String,
    private val data: InspectionData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inspectionReportUseCase.invoke(type, data)
            .onEach { SendResultHandlerJob(it as DataState<*>, viewModel).run() }
            .catch { viewModel.showDialog.value = false }
            .launchIn(viewModel.screenModelScope)
    }
}
