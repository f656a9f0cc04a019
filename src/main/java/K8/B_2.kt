// kotlinx.coroutines statics that R8 merged into one holder (K8.B_2): launch, delay, coroutineScope and CancellationException.
package K8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
object B_2 {
    /** A job's "completing, waiting for its children" state marker (COMPLETING_WAITING_CHILDREN, internal). */
    @JvmField
    val e: Any = Any()

    /** A job state unboxed (unboxState, internal): no state here is boxed, so it comes back as it stands. */
    @JvmStatic
    fun G(state: Any?): Any? = state

    /** CoroutineScope.launch(context, start, block): bit 0 of [mask] takes the default context, bit 1 the default start. */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit
        )

    /** CoroutineScope.launch(context, start, block) of a suspend task object. */
    @JvmStatic
    @JvmName("zTask")
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        z(scope, context, start, block as Function2<*, *, *>, mask)

    /** CoroutineScope.launch of the DVIR send. */
    @JvmStatic
    @JvmName("zSendDvir")
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: app.caltevik.SendDvirCoroutine, mask: Int): Job {
        val task: suspend (CoroutineScope) -> Unit = { block() }
        return z(scope, context, start, task as Function2<*, *, *>, mask)
    }

    /** delay(timeMillis) called with its continuation: COROUTINE_SUSPENDED, or Unit when no wait was needed. */
    @JvmStatic
    fun n(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as Function2<Long, Continuation<*>, Any?>).invoke(timeMillis, continuation)

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun m(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** coroutineScope(block), for a suspend body object. */
    @JvmName("mBody")
    suspend fun m(block: suspend (CoroutineScope) -> Unit): Any? = coroutineScope { block(this) }

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    private val delayBlock: suspend (Long) -> Unit = { timeMillis -> delay(timeMillis) }
}
