/*
 * Awaits the action, then starts a FetchTypeTwoCoroutine on the view model's scope without waiting
 * for it to complete.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshPostRoutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    action()
    viewModel.viewModelScope.launch(block = app.dashboard.FetchTypeTwoCoroutine(viewModel, null))
  }
}
