/*
 * Adds one to counter every second, forever, until its coroutine is cancelled.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun IncrementEverySecond(counter: MutableState<Int>) {
    delay(1000)
    while (true) {
        counter.value = counter.value + 1
        delay(1000)
    }
}
