/*
 * Returns at once when day.e already holds the value. Otherwise it hands the value and climber's
 * n_2 to d_2.c, waits for that to finish, and then passes day.d() to the callback held in context.
 */
package app.actions

import A.d_2
import A.n_2
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun observeStateCoroutine(
    value: Any?,
    day: d_2,
    climber: MutableState<*>,
    context: MutableState<*>
) {
    val ignoreIf = day.e.value == value
    if (ignoreIf) return
    // d_2.c takes the continuation itself and may suspend
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        d_2.c(
            day,
            value,
            climber.value as n_2,
            null,
            continuation,
            12
        )
    }

    // A null callback in context turns this step into a no-op.
    @Suppress("UNCHECKED_CAST")
    (context.value as ((Any?) -> Any?)?)?.invoke(day.d())
}
