/*
 * A suspend block that, when run in a coroutine, navigates through the model's navigator to
 * UpdateScreen(null).
 */
package app.diagnostics

import kotlinx.coroutines.CoroutineScope
import app.update2.UpdateScreen

class DismissCoroutine(val viewModel: DiagnosticViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appNavigator.navigate(UpdateScreen(null))
    }
}
