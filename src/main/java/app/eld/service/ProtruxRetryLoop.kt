package app.eld.service

import com.dralator.app.eld.EldService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While the ELD is not connected (ConnectionWatchdog): scans for it, tries the auto-connect, then
 * stops the scan, every 11 s.
 */
class ProtruxRetryLoop(private val service: EldService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    private suspend fun run(scope: CoroutineScope) {
        // Repeats until the scope is cancelled. Each pass restarts the scan.
        while (scope.isActive) {
            service.manager.startScan()
            // Each pass takes at least 11 s: 1 s before the duty content runs, then 10 s before
            // feedback.
            delay(1000)
            scope.launch(Dispatchers.Main, block = ConnectionCheckCoroutine(service, null) as suspend CoroutineScope.() -> Unit)
            delay(10000)
            scope.launch(Dispatchers.Main, block = ServiceStopCoroutine(service, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
