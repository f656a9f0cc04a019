/*
 * Sets the view model's errorState to true first, then awaits the given action.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class SetLoadingFlagRoutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.errorState.value = true
    action()
  }
}
