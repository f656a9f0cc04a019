// An anchored drag body under its minified name: animates from the current offset to the target's anchor with the given velocity.
package c0

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import kotlin.coroutines.Continuation

class d_2(
    private val draggableState: AnchoredDraggableState<Any?>, private val velocity: Float, continuation: Continuation<*>?, kind: Int,
) : suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Unit {
    override suspend fun invoke(scope: AnchoredDragScope, anchors: DraggableAnchors<Any?>, latestTarget: Any?) {
        val targetOffset = anchors.positionOf(latestTarget)
        if (!targetOffset.isNaN()) {
            val start = if (draggableState.offset.isNaN()) 0f else draggableState.offset
            animate(start, targetOffset, velocity) { value, speed -> scope.dragTo(value, speed) }
        }
    }
}
