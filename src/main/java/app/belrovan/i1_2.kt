// The animated alert's scale effect under its minified name: animates to 1 when shown and 0.8 when hidden.
package app.belrovan

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class i1_2(
    scale: Animatable<*, *>, private val visible: Boolean, private val animationSpec: AnimationSpec<Float>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val scale = scale as Animatable<Float, AnimationVector1D>

    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (visible) 1f else 0.8f, animationSpec)
    }
}
