/*
 * A suspend block that, when run, uses the model's navigator to open a new DailyLogScreen.
 */
package app.diagnostics

import kotlinx.coroutines.CoroutineScope
import changelog.DailyLogScreen

class RefreshCoroutine(val viewModel: DiagnosticViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
       viewModel.appNavigator.navigate(DailyLogScreen())
    }
}
