/*
 * Coroutine body that calls changedLogsList on the messaging service's sysRepository each time it
 * is invoked.
 */
package app.call

import com.dralator.app.network.MyFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope

class PushSyncJob(val callback: MyFirebaseMessagingService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = callback.sysRepository
        repository.changedLogsList()
    }
}
