// A coroutine body that runs a suspend block (a launch of that block), under its minified name.
package b0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class k0_2(private val block: suspend () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
