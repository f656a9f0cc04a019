// A coroutine body that a material3 node launches with a position: stands in for the library's internal lambda of that node (it does nothing here; a Function2 of scope and continuation, as launch takes a compiled suspend lambda).
package h0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class H_2(private val node: Any?, private val position: Any?, continuation: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
