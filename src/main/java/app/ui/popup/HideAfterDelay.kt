/*
 * A coroutine body tied to one DrivingScreenModel that sets isReportsVisible to true after calling
 * K8.B_2.n with 300L and itself. create makes a fresh instance for each run, and invoke starts it
 * with a success result. step records which branch runs when the body resumes.
 */
package app.ui.popup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Marks the reports as visible once a short delay has passed.
class HideAfterDelay(
    val screenModel: DrivingScreenModel,
    continuation: Continuation<*>?,
) : l7.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    var step = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return HideAfterDelay(screenModel, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as HideAfterDelay).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = k7.a_2.COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                u7.a_2.a0(result)
                step = 1
                // step is already 1 before this call, so if it suspends, resumption enters branch
                // 1 and sets the flag there instead.
                if (K8.B_2.n(300L, this) == coroutineSuspended) return coroutineSuspended
                screenModel.isReportsVisible.value = true
            }
            1 -> {
                u7.a_2.a0(result)
                screenModel.isReportsVisible.value = true
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
