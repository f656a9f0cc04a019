/*
 * A CoroutineScope over a given context; close() cancels that context's Job, if it has one,
 * together with its children.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ScopeHolder(
    override val coroutineContext: CoroutineContext
) : CoroutineScope, AutoCloseable {

    override fun close() {
        val ctx = coroutineContext
        ctx.cancel(null)   // cancel + huỷ job con
    }
}
