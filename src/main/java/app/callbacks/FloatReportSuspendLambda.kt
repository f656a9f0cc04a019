package app.callbacks

import app.callback.ProgressState
import com.dralator.app.eld.EldService
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that publishes [f] as a [ProgressState] on the service's event channel. */
fun floatReportSuspendLambda(f: Float): suspend CoroutineScope.() -> Unit = {
    EldService.eventChannel.send(ProgressState(f))
}
