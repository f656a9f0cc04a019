/*
 * Loops forever inside whatever coroutine invokes it, so its only exit is the cancellation thrown
 * from delay; the scope that launches it decides how long the counter keeps ticking.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine that increments counter every second
 */
class CounterTickCoroutine(
    val counter: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            val count = counter.value + 1
            counter.value = count
        }
    }
}
