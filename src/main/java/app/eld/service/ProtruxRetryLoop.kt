package app.eld.service

import com.dralator.app.eld.EldService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProtruxRetryLoop(private val service: EldService) {

    private suspend fun run(scope: CoroutineScope) {
        // Repeats until the scope is cancelled. Each pass restarts the scan.
        while (scope.isActive) {
            with(service.manager) {
                scanner.startScan(scanCallback)
                scanStarted = false
            }
            // Each pass takes at least 11 s: 1 s before the duty content runs, then 10 s before
            // feedback.
            delay(1000)
            scope.launch(Dispatchers.Main) { PrivoNixContent(service) }
            delay(10000)
            scope.launch(Dispatchers.Main) { FeedbackSubmitCollector(service) }
        }
    }
}
