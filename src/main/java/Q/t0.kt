// The cursor's blink effect (a coroutine body: CursorAnimationState.snapToVisibleAndAnimate), under its minified name.
package Q

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class t0(private val cursorState: Z.k_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cursorState.snapToVisibleAndAnimate()
}
