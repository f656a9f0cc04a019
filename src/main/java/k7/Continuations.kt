@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
// kotlin-stdlib's coroutine continuations under their minified names (k7.b_2, c_2: a suspend block started on a receiver; d_2, e_2: the continuation a block is called with directly).
package k7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs [block] on [receiver] when first resumed, then completes [completion] with its result (no context of its own). */
class b_2(completion: Continuation<Any?>, val receiver: Any?, val block: Function2<Any?, Continuation<Any?>, Any?>) :
    RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> { label = 1; result.getOrThrow(); block(receiver, this) }
        1 -> { label = 2; result.getOrThrow() }
        else -> error("This coroutine had already completed")
    }
}

/** b_2 in the context [context]. */
class c_2(completion: Continuation<Any?>, context: CoroutineContext, val block: Function2<Any?, Continuation<Any?>, Any?>, val receiver: Any?) :
    ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> { label = 1; result.getOrThrow(); block(receiver, this) }
        1 -> { label = 2; result.getOrThrow() }
        else -> error("This coroutine had already completed")
    }
}

/** Hands a block's result on to [completion] (no context of its own). */
class d_2(completion: Continuation<Any?>) : RestrictedContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** d_2 in the context [context]. */
class e_2(context: CoroutineContext, completion: Continuation<Any?>) : ContinuationImpl(completion, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
