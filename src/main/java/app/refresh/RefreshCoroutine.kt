// The home's ELD devices navigation as the home's clicks (HomeClickAction 21) launch it: app.dashboard.RefreshCoroutine's body over the launch's scope; the continuation slot is unused.
package app.refresh

import app.dashboard.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshCoroutine(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = app.dashboard.RefreshCoroutine(viewModel)()
}
