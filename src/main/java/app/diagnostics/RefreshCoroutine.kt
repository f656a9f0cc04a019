package app.diagnostics

import kotlinx.coroutines.CoroutineScope as z_2
import changelog.DailyLogScreen

class RefreshCoroutine(val viewModel: DiagnosticViewModel): suspend (z_2) -> Unit {
    /**
     * Each call navigates to a new DailyLogScreen instance.
     */
    override suspend fun invoke(scope: z_2) {
       viewModel.appNavigator.navigate(DailyLogScreen())
    }
}
