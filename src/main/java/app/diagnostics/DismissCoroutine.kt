package app.diagnostics

import kotlinx.coroutines.CoroutineScope as z_2
import app.update2.UpdateScreen

class DismissCoroutine(val viewModel: DiagnosticViewModel): suspend (z_2) -> Unit {
    /**
     * Each call navigates to an UpdateScreen built with a null argument.
     */
    override suspend fun invoke(scope: z_2) {
        viewModel.appNavigator.navigate(UpdateScreen(null))
    }
}
