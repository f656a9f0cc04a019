// The tick of the shared UI holder's countdowns (CountdownTimerCompact; H1_2 for CountdownTimer), the effect keyed on the
// remaining seconds: one second off every second, down to 0. The null is the continuation compiled code passes.
package X5

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class G1_2(private val remaining: MutableState<Any?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while ((remaining.value as Int) > 0) {
            delay(1000L)
            remaining.value = (remaining.value as Int) - 1
        }
    }
}
