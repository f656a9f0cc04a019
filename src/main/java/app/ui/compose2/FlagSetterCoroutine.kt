package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's log-out item: once the drawer is closed, the log-out confirmation opens.
 */
class FlagSetterCoroutine(private val viewModel: app.dashboard.HomeViewModel, private val action: suspend () -> Unit) {
  suspend operator fun invoke(scope: CoroutineScope) {
    action()
    viewModel.logoutEnabled.value = true
  }
}
