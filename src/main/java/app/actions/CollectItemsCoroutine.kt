/*
 * Reads values from the day channel until it is closed and launches a separate
 * observeStateCoroutine in dayCell for each one, without waiting for it. This function's context
 * becomes that call's day, and elevation becomes its context callback.
 */
package app.actions

import A.d_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun collectItemsCoroutine(
    dayCell: CoroutineScope,
    day: Channel<Any?>,
    context: d_2,
    climber: MutableState<*>,
    elevation: MutableState<*>
) {
    for (element in day) {
        // prefer a newer value that is already waiting in the channel
        val value = day.tryReceive().getOrNull() ?: element

        // Launched jobs are not awaited, so work for successive values can overlap.
        dayCell.launch {
            observeStateCoroutine(
                value = value,
                context = elevation,
                day = context,
                climber = climber
            )
        }
    }
}
