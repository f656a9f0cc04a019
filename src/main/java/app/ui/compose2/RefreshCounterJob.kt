package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Increments [counter] once every second, without end.
 */
public suspend fun RefreshCounterJob(counter: MutableState<Int>) {
    // The first increment comes one second after start. The loop ends only on cancellation.
    delay(1000L)
    while (true) {
        counter.value = counter.value + 1
        delay(1000L)
    }
}
