package changelog

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangelogLoadAction(
    private val viewModel: DailyLogViewModel,
    private val date: DailyLogScreen
) : suspend (CoroutineScope) -> Unit {


 override suspend fun invoke(scope: CoroutineScope) {
    val dateString = date.date
    viewModel.loading.value = true

    // The passed scope is not used. The load runs in screenModelScope, so it is cancelled with the
    // view model, not the caller.
    viewModel.screenModelScope.launch {
        viewModel.loadPdfReportUseCase.invoke(dateString)
    }
}

}
