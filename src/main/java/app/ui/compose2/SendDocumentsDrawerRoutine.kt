/*
 * Awaits the action, sets the view model's date to dateHelper's current date-time, then sends the
 * documents drawer analytics event.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class SendDocumentsDrawerRoutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    action()
    viewModel.refreshDate(com.caltafen.domain.extensions.currentDateTime(viewModel.dateHelper))
    viewModel.analytics.sendDocumentsDrawer()
  }
}
