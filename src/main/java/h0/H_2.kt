// A coroutine body that a material3 node launches with a position: stands in for the library's internal lambda of that node (it does nothing here).
package h0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class H_2(private val node: Any?, private val position: Any?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
