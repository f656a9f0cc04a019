package privonix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Stores the log that failed with error 900 as an offline log, then clears it and reloads.
internal suspend fun offlineLogSave(vm: PrivoNixViewModel) {
    // Must run only while a log is pending; a null pendingLog throws here.
    val pending = vm.pendingLog.value!!
    // The log is stored offline before it is cleared, so it is not lost if storing fails.
    vm.toOfflineUseCase(pending)
    vm.pendingLog.value = null
    vm.reloadLogs()
}

/** offlineLogSave as the coroutine PrivoNixActions kind 2 launches; the continuation argument is the compiled form's. */
class OfflineLogSaveCoroutine(private val vm: PrivoNixViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = offlineLogSave(vm)
}
