/*
 * A suspend block that asks the model's navigator to go back one screen.
 */
package app.diagnostics

import kotlinx.coroutines.CoroutineScope

class NavigateCoroutine(val viewModel: DiagnosticViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
       viewModel.appNavigator.navigateBack()
    }
}
