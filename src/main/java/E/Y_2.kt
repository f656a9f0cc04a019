@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
// foundation's awaitEachGesture loop under its minified name (a suspend lambda; its third argument is the continuation): while
// the caller's coroutine is active, [block] runs for a gesture and then every pointer is awaited up (also after a cancelled
// gesture, while the caller is still active).
package E

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class Y_2(private val context: CoroutineContext, private val block: Function2<*, *, *>, continuation: Any?) :
    suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val gesture = block as suspend AwaitPointerEventScope.() -> Unit
        while (context.isActive) {
            try {
                gesture(scope)
                scope.awaitAllPointersUp()
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                if (context.isActive) scope.awaitAllPointersUp() else throw e
            }
        }
    }
}
