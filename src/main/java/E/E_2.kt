// foundation's drag gesture statics under their minified holder: b waits for a long press (awaitLongPressOrCancellation),
// d follows a drag to its end (drag), f is the touch slop of a pointer type (a mouse's is 0.125 dp's share of the default 18 dp).
package E

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

// They take the handler's scope as an argument, as the emitted code calls them.
@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
object E_2 {
    @JvmStatic
    suspend fun b(scope: AwaitPointerEventScope, pointerId: Long): PointerInputChange? = scope.awaitLongPressOrCancellation(PointerId(pointerId))

    @JvmStatic
    suspend fun d(scope: AwaitPointerEventScope, pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean = scope.drag(PointerId(pointerId), onDrag)

    @JvmStatic
    fun f(viewConfiguration: ViewConfiguration, type: Int): Float =
        if (type == 2) viewConfiguration.touchSlop * (0.125f / 18f) else viewConfiguration.touchSlop
}
