/*
 * Runs the suspend action first, then calls sendCardFromScan on the view model.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class AwaitThenFinishRoutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    action()
    viewModel.sendCardFromScan()
  }
}
