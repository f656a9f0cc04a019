package app.diagnostics

import kotlinx.coroutines.CoroutineScope as z_2

class NavigateCoroutine(val viewModel: DiagnosticViewModel) : suspend (z_2) -> Unit {

    /**
     * Navigates back through the app navigator. The scope argument is not read.
     */
    override suspend fun invoke(scope: z_2) {
       viewModel.appNavigator.navigateBack()
    }
}
