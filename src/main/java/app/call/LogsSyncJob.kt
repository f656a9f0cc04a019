/*
 * Coroutine body that calls changedLogsList on the view model's repository once each time it is
 * invoked.
 */
package app.call

import com.dralator.app.network.CommaxViewModel
import kotlinx.coroutines.CoroutineScope

class LogsSyncJob(val callback: CommaxViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.repository.changedLogsList()
    }
}
