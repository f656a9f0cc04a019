/*
 * Awaits the action, then launches insertStatusDrawer on viewModelScope rather than the given
 * scope, so analytics is sent without waiting for the insert.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.dashboard.insertStatusDrawer
import kotlinx.coroutines.launch

class InsertStatusDrawerRoutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    action()
    viewModel.viewModelScope.launch { viewModel.insertStatusDrawer() }
    viewModel.analytics.sendInsertStatusDrawer()
  }
}
