package app.actions

import app.state.runtime.ComposeNodeHelper
import app.state.runtime.ObservedState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs the frame action again and again; while the shared scale is zero it first
 * suspends on a snapshot flow of the coroutine context's scale.
 */
suspend fun CoroutineScope.runFrameLoop(
    stateHolder: ObservedState,
    callbackHolder: ContentHolder,
) {
    // Starts at 1f, so the first passes run without waiting. The loop waits on the snapshot flow
    // only when the value reads exactly 0f.
    val completionLock = Ref.FloatRef()
    completionLock.element = 1f

    awaitFrame(RetryAction(stateHolder, callbackHolder, completionLock, this, 1))

    // There is no break; the loop ends only by an exception such as cancellation.
    while (true) {
        if (completionLock.element == 0f) {
            val thunkValueFlow = ComposeNodeHelper.snapshotFlow(ThunkFunction(this, 0))
            thunkValueFlow.first(CollectLambda(2, null))
        }

        awaitFrame(RetryAction(stateHolder, callbackHolder, completionLock, this, 1))
    }
}
