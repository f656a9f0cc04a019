// A coroutine body under its minified name: runs [block] on each value [action] reads, cancelling the previous run (snapshotFlow(action).collectLatest(block)).
package c0

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class i_2(
    private val action: () -> Any?, private val block: suspend (Any?) -> Unit, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = snapshotFlow(action).collectLatest { block(it) }
}

/** The same body built from a raw suspend block (compiled code passes a Function2 of value and continuation). */
@Suppress("UNCHECKED_CAST")
fun i_2(action: Function0<Any?>, block: Function2<*, *, *>, continuation: Continuation<*>?): i_2 =
    i_2(action, block as suspend (Any?) -> Unit, continuation)
