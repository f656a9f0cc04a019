/*
 * Runs as a suspending block in a caller's scope, watching an Offset state and driving an
 * Animatable toward each new value. The constructor casts the State and Animatable it is given to
 * Offset types before use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The text selection magnifier's effect under its minified name: the animated position follows the target, animating when it jumps across lines and snapping along a line.
package b0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class K_2(
    targetState: State<*>, animatable: Animatable<*, *>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val targetValue = targetState as State<Offset>
    @Suppress("UNCHECKED_CAST")
    private val animatable = animatable as Animatable<Offset, AnimationVector2D>

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits each time the read state changes, and collect keeps going until the
        // scope is cancelled.
        snapshotFlow { targetValue.value }.collect { target ->
            if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                // This runs as its own launch so collection isn't blocked; a later animateTo or
                // snapTo on the same Animatable cancels it.
                scope.launch { animatable.animateTo(target, MagnifierSpringSpec) }
            } else {
                // Unspecified offsets or an unchanged y snap at once: going from (10, 40) to (80,
                // 40) jumps with no spring.
                animatable.snapTo(target)
            }
        }
    }
}
